package com.midero.driver.model.eventbus;

/**
 * Immutable. The text is final and has no setter.
 */
public final class ReadOnlyTextEvent {

   @m6.e_2 private final String text;

   public ReadOnlyTextEvent(@m6.e_2 String text) {
      this.text = text;
   }

   @m6.e_2
   public final String getText() {
      return text;
   }

}
