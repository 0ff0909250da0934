/*
 * Robolectric tests call MainActivity.showPolicy on a plain Activity, take the newest dialog,
 * click its buttons and check that it closes and which intent, if any, was started.
 */
package com.talnonor.change.voic22;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  AlertDialog show() {
    MainActivity.showPolicy(activity);
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  void press(AlertDialog dialog, int button) {
    dialog.getButton(button).performClick();
    // Idling the main looper runs work posted by the click, so the dismissal has finished before
    // isShowing is checked.
    shadowOf(activity.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
  }

  @Test
  public void backKeepsOpenContinueCloses() {
    AlertDialog dialog = show();
    assertEquals("Privacy Policy", shadowOf(dialog).getTitle());
    assertEquals(activity.getText(R.string.privacy_policy_text), shadowOf(dialog).getMessage());
    // Back must leave the dialog open, so the user has to pick a button.
    dialog.onBackPressed();
    assertTrue(dialog.isShowing());
    press(dialog, AlertDialog.BUTTON_POSITIVE);
    // Continue only closes the dialog and starts nothing.
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void visitUrlOpensAddress() {
    press(show(), AlertDialog.BUTTON_NEGATIVE);
    assertEquals("https://example.com/privacy#Intent;launchFlags=0x10000000;end", shadowOf(activity).getNextStartedActivity().toUri(0));

    // With this check on, starting an intent that no activity resolves throws.
    shadowOf(activity.getApplication()).checkActivities(true);
    press(show(), AlertDialog.BUTTON_NEGATIVE); // no browser: nothing is thrown
  }
}
