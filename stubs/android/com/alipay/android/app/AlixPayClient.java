/*
 * Stand-in for the payment (Alipay) client's pay service, another app that cannot be had here
 * (billing). It settles nothing: every order ends unpaid, cancelled by the user, unless a test's
 * own call sets another answer.
 */
package com.alipay.android.app;

public final class AlixPayClient {
    private static String answer = "resultStatus={6001};memo={cancelled by the user};result={}";

    /** Takes the order and hands back the client's answer string. */
    public static String pay(String orderInfo) {
        return answer;
    }

    /** For a test's own call only: the answer the next orders get. */
    public static void setAnswer(String result) {
        answer = result;
    }
}
