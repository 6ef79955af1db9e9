/*
 * Gathers small callbacks in one class: a capture-result check, a component-list getter, a
 * container factory and a value mapper, each switching on the index stored at construction. The
 * methods use overlapping index ranges, and an index a method does not list goes to that method's
 * default branch. apply_2 sends indices 0 to 8 to SincronizzazioneAutomatica's Boolean mappers and
 * handles the other indices itself.
 */
package com.pridevan.sigmanota.SQLLite.synced;

import A.N_2;

import android.hardware.camera2.TotalCaptureResult;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import g3.y_2;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import n7.i;

import o3.m_2;

import p3.j_2;

import r.J_2;
import r.M_2;

// One class serving several callback interfaces; the index picks the behaviour.
public final class MultiCallback implements L5.a_2, y_2, i, o3.e, o3.d_2, o.a_2, J_2 {

    /**
     * Set once; a value that a method does not list falls to that method's default branch instead
     * of failing.
     */
    public final int index;

    public MultiCallback(int index) {
        this.index = index;
    }

    @Override // r.J_2
    public boolean a(TotalCaptureResult totalCaptureResult) {
        // Both branches make the same call, so the result never depends on the index.
        switch (this.index) {
            case 26:
                return N_2.f(totalCaptureResult, false);
            default:
                return N_2.f(totalCaptureResult, false);
        }
    }

    /**
     * Ignores the index and returns the registrar's own component list.
     */
    @Override // n7.i
    public List c(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override // g3.y_2
    public Object j(A.f_2 container) {
        // Indices 17, 18 and 19 read ExecutorsRegistrar's a, c and b holders in that order, and
        // cast each get() result to ScheduledExecutorService.
        switch (this.index) {
            case 17:
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) ExecutorsRegistrar.a.get();
                return scheduledExecutorService;
            case 18:
                ScheduledExecutorService scheduledExecutorService2 = (ScheduledExecutorService) ExecutorsRegistrar.c.get();
                return scheduledExecutorService2;
            case 19:
                ScheduledExecutorService scheduledExecutorService3 = (ScheduledExecutorService) ExecutorsRegistrar.b.get();
                return scheduledExecutorService3;
            // Returns the shared j_2.INSTANCE rather than an executor from one of the holders.
            case 20:
                m_2 executorRef = ExecutorsRegistrar.a;
                return j_2.INSTANCE;
            case 21:
                return TransportRegistrar.c(container);
            case 22:
                return TransportRegistrar.b(container);
            // Any index other than 17 to 22 ends up here.
            default:
                return TransportRegistrar.a(container);
        }
    }

    @Override // L5.a_2
    public Object apply_2(Object obj) {
        // Indices 0 to 8 cast obj to Boolean, so any other type throws ClassCastException.
        switch (this.index) {
            case 0:
                return SincronizzazioneAutomatica.mapInsertRemoteResult((Boolean) obj);
            case 1:
                return SincronizzazioneAutomatica.mapInsertTicketResult((Boolean) obj);
            case 2:
                return SincronizzazioneAutomatica.mapInsertPdrResult((Boolean) obj);
            case 3:
                return SincronizzazioneAutomatica.mapInsertBocchetteResult((Boolean) obj);
            case 4:
                return SincronizzazioneAutomatica.mapInsertFotoAppResult((Boolean) obj);
            case 5:
                return SincronizzazioneAutomatica.mapInsertTicketPhotoResult((Boolean) obj);
            case 6:
                return SincronizzazioneAutomatica.mapInsertContenitoreResult((Boolean) obj);
            case 7:
                return SincronizzazioneAutomatica.mapSecondInsertRemoteResult((Boolean) obj);
            case 8:
                return SincronizzazioneAutomatica.mapRemoteDataResult((Boolean) obj);
            case 24:
                Void voidResult = (Void) obj;
                return Boolean.TRUE;
            case 25:
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
                return null;
            // TRUE when some element equals Boolean.TRUE: [FALSE, TRUE] gives TRUE, while an empty
            // list or [null] gives FALSE.
            case 27:
                return Boolean.valueOf(((List) obj).contains(Boolean.TRUE));
            // Every other index, 26 included, casts obj to TotalCaptureResult and returns FALSE
            // whatever the capture result holds.
            default:
                TotalCaptureResult totalCaptureResult2 = (TotalCaptureResult) obj;
                int stateValue = M_2.g;
                return Boolean.FALSE;
        }
    }
}
