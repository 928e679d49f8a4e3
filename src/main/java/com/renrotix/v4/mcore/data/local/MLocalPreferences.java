package com.renrotix.v4.mcore.data.local;

import android.content.Context;

/** The preferences store that MDataInjector provides. */
public class MLocalPreferences extends MPreferences {

    public MLocalPreferences(Context context) {
        super(context);
    }
}
