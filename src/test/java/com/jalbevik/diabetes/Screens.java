package com.jalbevik.diabetes;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts screens as the system would: the intent is resolved through the manifest first. */
final class Screens {
	private Screens() {
	}

	static Activity launch(Intent intent) throws ClassNotFoundException {
		// Resolution goes through the manifest, so a screen missing from it fails here.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(intent, 0);
		assertNotNull("no activity answers " + intent, info);
		ActivityInfo activity = info.activityInfo;
		// Makes the intent explicit, so the launched screen receives the same extras.
		intent.setClassName(activity.packageName, activity.name);
		return Robolectric.buildActivity(Class.forName(activity.name).asSubclass(Activity.class),
				intent).setup().get();
	}

	/** Launches what the screen asked for last, failing if it asked for nothing. */
	static Activity follow(Activity from) throws ClassNotFoundException {
		// Taking the intent removes it from the queue, so a second call sees the next one.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing was started", next);
		return launch(next);
	}
}
