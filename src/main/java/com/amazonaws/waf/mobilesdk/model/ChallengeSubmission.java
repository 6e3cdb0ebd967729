/*
 * Holds one challenge submission: the Challenge, its solution and checksum, client and domain
 * strings, a list of signals, an existing token and a list of WAFConfiguration metrics, each field
 * annotated with SerializedName and a key string. The no-argument constructor leaves every field
 * null for a reader to fill. The full constructor assigns each argument directly, so the lists
 * passed in stay shared with the caller.
 */
package com.amazonaws.waf.mobilesdk.model;

import com.amazonaws.waf.mobilesdk.publicmodel.Challenge;
import com.amazonaws.waf.mobilesdk.publicmodel.Signal;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFConfiguration;

import java.util.List;

import lm.SerializedName;

public class ChallengeSubmission {
    @SerializedName("challenge")
    Challenge challenge;
    @SerializedName("solution")
    String solution;
    @SerializedName("checksum")
    String checksum;
    @SerializedName("client")
    String client;
    @SerializedName("domain")
    String domain;
    @SerializedName("signals")
    List<Signal> signals;
    @SerializedName("existing_token")
    String existingToken;
    @SerializedName("metrics")
    List<WAFConfiguration> metrics;
    public ChallengeSubmission() {}

    public ChallengeSubmission(Challenge challenge, String solution, String checksum, 
        String client, String domain, List<Signal> signals, 
        String existingToken, List<WAFConfiguration> metrics) {
        this.challenge = challenge;
        this.solution = solution;
        this.checksum = checksum;
        this.client = client;
        this.domain = domain;
        this.signals = signals;
        this.existingToken = existingToken;
        this.metrics = metrics;
    }
}
