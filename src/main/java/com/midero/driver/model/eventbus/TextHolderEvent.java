/*
 * Holds one nullable string that setText can overwrite at any time, null included; getText may
 * therefore return null.
 */
package com.midero.driver.model.eventbus;

import org.jetbrains.annotations.Nullable;

public final class TextHolderEvent {

   @Nullable private String text;

   public TextHolderEvent(@Nullable String text) {
      this.text = text;
   }

   @Nullable
   public final String getText() {
      return text;
   }

   public final void setText(@Nullable String text) {
      this.text = text;
   }

}
