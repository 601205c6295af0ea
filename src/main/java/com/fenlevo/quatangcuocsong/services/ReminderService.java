/*
 * Runs the reminder's background work. ReminderReceiver passes the alarm intent through
 * enqueueQuoteWork. onHandleWork accepts only the quote-request action and shows a notification
 * with the quote's content as title and its author as text, which opens MainActivity tagged for
 * click analytics.
 */
package com.fenlevo.quatangcuocsong.services;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.fenlevo.quatangcuocsong.R;
import com.fenlevo.quatangcuocsong.feauture.main.MainActivity;

import unnamed.Analytics;
import unnamed.Quote;
import unnamed.QuoteUtils;
import unnamed.ReminderNotificationBuilder;

public class ReminderService extends JobIntentService {

    public static void enqueueQuoteWork(Context context, Intent intent) {
        // JobIntentService expects the same job id for every enqueue to this service class, so it
        // is fixed.
        JobIntentService.enqueueWork(context, ReminderService.class, 1001 + 134328, intent);
    }

    @Override
    public void onHandleWork(Intent intent) {
        try {
            String action = intent.getAction();
            if ("com.fenlevo.quatangcuocsong.ACTION_REQUEST_QUOTE".equalsIgnoreCase(action)) {
                showQuoteNotification();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showQuoteNotification() {
        Quote quote = QuoteUtils.getQuote(this);
        // With no quote, nothing is logged or shown.
        if (quote == null) return;

        Analytics.getInstance().logEvent("QUOTE_NOTIFICATION_SHOW");

        Analytics analytics = Analytics.getInstance();
        Intent intent = new Intent(this, MainActivity.class);
        analytics.tagIntent(intent, "QUOTE_NOTIFICATION_CLICKED");
        ReminderNotificationBuilder notif = new ReminderNotificationBuilder(this);
        notif.setChannelId("quote");
        notif.setSmallIcon(R.drawable.ic_content_copy_black_24dp);
        notif.setColor(3212);
        notif.setContentTitle(quote.getContent());
        notif.setContentText(quote.getAuthor());
        notif.setContentIntent(intent);
        notif.show();
    }
}
