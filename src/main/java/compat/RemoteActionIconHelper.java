/*
 * Exposes RemoteAction.shouldShowIcon() as a static call for a given RemoteAction.
 */
package compat;

import android.app.RemoteAction;

public final class RemoteActionIconHelper {

   public static boolean isIconVisible(RemoteAction action) {
      return action.shouldShowIcon();
   }
}
