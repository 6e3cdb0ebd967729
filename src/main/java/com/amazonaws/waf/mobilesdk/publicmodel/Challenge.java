package com.amazonaws.waf.mobilesdk.publicmodel;

import lm.b_2;

import lombok.Generated;

public class Challenge {
   @b_2("input")
   String input;
   @b_2("hmac")
   String mac;

   @Generated
   public final String getInput() {
      return this.input;
   }
}
