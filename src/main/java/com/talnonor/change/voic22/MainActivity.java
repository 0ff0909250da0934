/*
 * Shows a privacy-policy dialog whose title, text, button labels and link come from string
 * resources, and opens the policy link in another app on request. showPolicy builds and shows the
 * dialog, and its negative button passes the policy URL to openUrl.
 */
package com.talnonor.change.voic22;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class MainActivity {

     public static void showPolicy(final Context context) {
       AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(context.getString(R.string.privacy_policy_title));
        // With cancelable false, Back and taps outside do not dismiss the dialog, so only the two
        // buttons close it.
        alertDialogBuilder.setMessage(context.getString(R.string.privacy_policy_text))
            .setCancelable(false)
            .setNegativeButton(context.getString(R.string.privacy_policy_visit_url), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    openUrl(context, context.getString(R.string.privacy_policy_url));
                }
            })
            .setPositiveButton(context.getString(R.string.privacy_policy_continue),new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

       AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
       }
       private static void openUrl(Context context, String url) {
            Intent launchBrowser = new Intent(Intent.ACTION_VIEW);
            try {
                // Without this flag, starting an activity from a Context that is not an Activity
                // throws, because there is no task to join.
                launchBrowser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launchBrowser.setData(Uri.parse(url));
                context.startActivity(launchBrowser);
            } catch (ActivityNotFoundException e) {
                // no app can open the URL; ignore
            }
        }
}
