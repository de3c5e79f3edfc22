package com.avast.android.generic.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class TimeFormatterTest {
	@Test
	public void formatsMinutesOfDayAsScheduleTime() {
		assertEquals("7:05 PM", TimeFormatter.formatMinutes(RuntimeEnvironment.getApplication(), 19 * 60 + 5).replace('\u202f', ' '));
	}
}
