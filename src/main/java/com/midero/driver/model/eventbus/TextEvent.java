/*
 * Mutable holder for one nullable string; getText may return null and setText replaces the value,
 * null included.
 */
package com.midero.driver.model.eventbus;

import org.jetbrains.annotations.Nullable;

public final class TextEvent {

   @Nullable private String text;

   public TextEvent(@Nullable String text) {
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
