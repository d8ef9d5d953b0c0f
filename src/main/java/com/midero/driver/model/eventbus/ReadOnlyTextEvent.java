/*
 * Holds one nullable string in a final field, so it cannot change after construction; getText may
 * return null.
 */
package com.midero.driver.model.eventbus;

import org.jetbrains.annotations.Nullable;

public final class ReadOnlyTextEvent {

   @Nullable private final String text;

   public ReadOnlyTextEvent(@Nullable String text) {
      this.text = text;
   }

   @Nullable
   public final String getText() {
      return text;
   }

}
