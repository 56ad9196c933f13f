/*
 * Stand-in for the Najva push SDK (com.najva.sdk), which no registry here serves. There is no push
 * service here: the client is a plain singleton that reports one fixed subscription token.
 */
package com.najva.sdk;

public class NajvaClient {
    private static final NajvaClient INSTANCE = new NajvaClient();

    public static NajvaClient getInstance() {
        return INSTANCE;
    }

    public String getSubscribedToken() {
        return "najva-local-token";
    }
}
