package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.exoplayer2.drm.e_2;

import d6.i_2;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

/**
 * Stateless object implementing seven small interfaces. Each method either delegates to one call
 * or does a self-contained conversion, so one shared instance can serve all of them.
 */
public final class t_2 implements p_2.b_2, g_2.a_2, p_2.a_2, u5.t_2.a_2, u7.d_2, d6.f_2.a_2.a_3, xb.a_2.a_3 {
    /**
     * Throws ClassNotFoundException when the class is absent, ClassCastException from asSubclass
     * when it is not an i_2, and NoSuchMethodException when it lacks a public no-argument
     * constructor.
     */
    @Override
    public final Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(i_2.class)
                .getConstructor();
    }

    @Override
    public final Object apply(Object obj) {
        // Reads from the cursor's current position to its end, building one entry per row from
        // columns 1 to 3, with null extras giving null bytes. An empty cursor yields an empty
        // list, and the cursor is left open for the caller.
        Cursor cursor = (Cursor) obj;
        ArrayList list = new ArrayList<>();
        while (cursor.moveToNext()) {
            n5.j_2.a_2 builder = n5.s_2.a();
            builder.b(cursor.getString(1));
            builder.c(x5.a_2.b(cursor.getInt(2)));
            String extras = cursor.getString(3);
            builder.b = extras == null ? null : Base64.decode(extras, 0);
            list.add(builder.a());
        }
        return list;
    }

    @Override
    public final void accept(Object obj) {
        ((e_2.a_2) obj).a();
    }

    @Override
    public final Object b(JsonReader reader) {
        return xb.a_2.b(reader);
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle);
    }

    @Override
    public final void invoke(Object listener) {
        ((an.b_2) listener).b();
    }

    @Override
    public final void invoke(Object listener, m_2 flags) {
        a_2.i0((b_2) listener, flags);
    }
}
