package com.amazonaws.waf.mobilesdk.publicmodel;

import lm.b_2;

import lombok.Generated;

public class ChallengeResponse {
   @Generated
   public final int getStatusCode() {
      return this.statusCode;
   }

   @Generated
   public final ModelTypes.ChallengeType getChallengeType() {
      return this.challengeType;
   }

   @Generated
   public final Challenge getChallenge() {
      return this.challenge;
   }

   int statusCode;
   String responseBody;
   @b_2("challenge")
   Challenge challenge;
   @b_2("challenge_type")
   ModelTypes.ChallengeType challengeType;

   @Generated
   public final void setResponseBody(String responseBody) {
      this.responseBody = responseBody;
   }

   @Generated
   public final String getResponseBody() {
      return this.responseBody;
   }
}
