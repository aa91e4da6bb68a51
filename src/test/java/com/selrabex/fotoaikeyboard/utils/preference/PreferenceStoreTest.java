package com.selrabex.fotoaikeyboard.utils.preference;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The usage counters start at their defaults and keep what was put, for every later store. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Test
    public void countersStartAtTheDefaultsAndPersist() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore store = PreferenceStore.create(context);
        assertEquals("", store.getAppInstallDate().get(""));
        assertEquals(0, (int) store.getAppOpenDayCount().get(0));
        assertEquals(0L, (long) store.getSessionCount().get(0L));

        store.getAppInstallDate().put("15-12-2026");
        store.getAppOpenDayCount().put(store.getAppOpenDayCount().get(0) + 1);
        store.getSessionCount().put(store.getSessionCount().get(0L) + 1L);
        store.getSessionCount().put(store.getSessionCount().get(0L) + 1L);
        store.getCurrentDateTime().put(1234L);

        PreferenceStore later = PreferenceStore.create(context);
        assertEquals("15-12-2026", later.getAppInstallDate().get(""));
        assertEquals(1, (int) later.getAppOpenDayCount().get(0));
        assertEquals(2L, (long) later.getSessionCount().get(0L));
        assertEquals(1234L, (long) later.getCurrentDateTime().get(0L));
    }
}
