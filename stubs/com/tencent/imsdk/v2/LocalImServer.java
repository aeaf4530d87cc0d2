/*
 * The IM stand-in's message exchange on this machine (no Tencent IM server can be had): each user's
 * text messages are kept in order; those for the user logged in through V2TIMManager are handed to
 * it at once (or at its next login). Another party of a conversation - a door machine, a staff
 * member in a run or a test - sends with send(from, to, text) and reads what it got with inbox(user).
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalImServer {
    private static final Map<String, List<String[]>> INBOXES = new HashMap<>();

    public static synchronized void send(String from, String to, String text) {
        System.out.println("[im] " + from + " -> " + to + ": " + text);
        if (to != null && to.equals(V2TIMManager.getInstance().getLoginUser())) {
            V2TIMManager.getInstance().deliver(from, text);
        } else {
            INBOXES.computeIfAbsent(to, k -> new ArrayList<>()).add(new String[]{from, text});
        }
    }

    /** The texts sent to a user that is not logged in here, oldest first. */
    public static synchronized List<String> inbox(String user) {
        List<String> texts = new ArrayList<>();
        for (String[] message : INBOXES.getOrDefault(user, new ArrayList<>())) {
            texts.add(message[1]);
        }
        return texts;
    }

    public static synchronized void clear() {
        INBOXES.clear();
    }

    static synchronized List<String[]> takeInbox(String user) {
        List<String[]> messages = INBOXES.remove(user);
        return messages == null ? new ArrayList<>() : messages;
    }
}
