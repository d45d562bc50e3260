/*
 * Runs once for each incoming message and copies its data payload into a new MyMessage row stamped
 * with the time of receipt.
 */
package com.fenlatec.aiabidan.service;

import com.fenlatec.notificationmessage.dao.MyMessageDatabase;
import com.fenlatec.notificationmessage.entity.MyMessage;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Date;
import java.util.Map;

/**
 * Stores each pushed message. Its data keys are the message table's columns: title, body, summary,
 * imageUrl, webUrl, buttonText, buttonUrl and type.
 */
public final class MessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        final Map<String, String> data = remoteMessage.getData();
        final MyMessage message = new MyMessage();
        // A key absent from the payload leaves its field null, since Map.get returns null.
        message.title = data.get("title");
        message.body = data.get("body");
        message.subtitle = data.get("summary");
        message.imageUrl = data.get("imageUrl");
        // The payload's webUrl, buttonUrl and type are kept in category, sender and packageName.
        message.category = data.get("webUrl");
        message.buttonText = data.get("buttonText");
        message.sender = data.get("buttonUrl");
        message.packageName = data.get("type");
        message.date = new Date();
        // Firebase calls onMessageReceived off the main thread, so this synchronous insert does
        // not block the UI.
        MyMessageDatabase.getInstance(this).messageDao().insert(message);
    }
}
