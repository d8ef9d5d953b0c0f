package com.midero.driver.model.eventbus;

/**
 * The text is mutable through setText, unlike ReadOnlyTextEvent.
 */
public final class TextEvent {

   @m6.e_2 private String text;

   public TextEvent(@m6.e_2 String text) {
      this.text = text;
   }

   @m6.e_2
   public final String getText() {
      return text;
   }

   public final void setText(@m6.e_2 String text) {
      this.text = text;
   }

}
