/*
 * Collects many unrelated callback, accessor and adapter interfaces in one class. Where several
 * uses share a method, kind picks the branch; value holds the object that each method casts and
 * forwards to. Most methods cast value without checking, so calling one that does not match the
 * instance's kind fails with ClassCastException. Constructors fix kind and usually seed value:
 * kinds 21 to 23 and the default get fresh containers, a camera session gives kind 24, and a
 * ContentInfo gives kind 25. getInstance lazily builds one shared kind 0 instance whose value
 * stays null.
 */
package app.shim;

import A.Q_2;
import A.m0_2;
import A.n0;

import C6.F_2;

import E0.M_2;
import E0.S_2;

import S0.K_2;
import S0.L_2;
import S0.k0_2;

import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Parcel;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.binding.ModificaCensimentoBinding;
import app.binding.SostituzioneContenitoreMantenendoHorusBinding;
import app.collections.TagDisplayUtil;
import app.container.viewmodel.ModificaCensimentoClickListener;
import app.ticket.map.DelegateHub;
import app.ticket.map.TicketsMapNotPeriodicViewModel;
import app.ticket.periodic.TicketsMapPeriodicViewModel;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.presentation.main.fragments.modificacensimento.ModificaCensimentoFragment;
import com.pridevan.sigmanota.presentation.main.fragments.sostituzionecontenitoremantenendohorus.SostituzioneContenitoreMantenendoHorusFragment;

import app.resource.z_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;

import app.collections.W4_2;
import app.collections.k6_2;
import app.collections.v0_2;

/**
 * Shared adapter: {@code kind} selects the behaviour where it differs, {@code value} holds the wrapped object.
 */
public final class WrappedDelegate implements t7.g_2, D.c_2, d.b_2, I1.b_2, k0_2, T2.i, F5.a_2, X1.o_2, k.x_2,
        l.m_2, l1.t_2, y.w_2, s0.e, t1.a_2, t7.k_2, I5.d_2 {

    /**
     * Lazily created shared instance. It is read and written only inside the synchronized
     * getInstance.
     */
    public static WrappedDelegate instance;

    /**
     * Fixed at construction; switch statements and toString branch on it.
     */
    public final int kind;
    /**
     * Not final, because ensureSessionName replaces it with a new name string.
     */
    public Object value;


    public WrappedDelegate(int kind, Object value) { this.kind = kind;
        this.value = value; }

    /**
     * The boolean is not stored, so value stays null.
     */
    public WrappedDelegate(int kind, boolean obtained) { this.kind = kind;
    }

    public WrappedDelegate(int kind) {
        this.kind = kind;
        // Kind 22 wraps a DelegateHub built with 23. Any kind other than 21, 22 or 23 falls back
        // to an empty insertion-ordered set.
        switch (kind) {
            case 21:
                this.value = new HashMap<>();
                break;
            case 22:
                this.value = new DelegateHub(23);
                break;
            case 23:
                this.value = n0.o();
                break;
            default:
                this.value = new LinkedHashSet<>();
                break;
        }
    }

    public WrappedDelegate(CameraCaptureSession session) {
        this.kind = 24;
        // Kind 24 holds the session wrapped by p4.a_2, with null as its second argument.
        this.value = new p4.a_2(session, null);
    }

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized WrappedDelegate getInstance() {
        if (instance == null) {
            instance = new WrappedDelegate(0, false);
        }
        return instance;
    }



    @Override
    public void onFailure(t7.d_2 call, Throwable t) {
        // Kinds 1 and 2 never surface the Throwable. They only post one of the two signals, chosen
        // by isSuccessEnabled. Other kinds complete the held t7.h exceptionally with it.
        switch (kind) {
            case 1:
            {
                TicketsMapNotPeriodicViewModel self = (TicketsMapNotPeriodicViewModel) value;
                if (self.isSuccessEnabled()) {
                    self.successSignal.l(Boolean.TRUE);
                } else {
                    self.failureSignal.l(Boolean.TRUE);
                }
                break;
            }
            case 2:
            {
                TicketsMapPeriodicViewModel self = (TicketsMapPeriodicViewModel) value;
                if (self.isSuccessEnabled()) {
                    self.successSignal.l(Boolean.TRUE);
                } else {
                    self.failureSignal.l(Boolean.TRUE);
                }
                break;
            }
            default:
                ((t7.h) value).completeExceptionally(t);
                break;
        }
    }

    @Override
    public void onResponse(t7.d_2 call, t7.M_2 response) {
        switch (kind) {
            case 1:
            {
                TicketsMapNotPeriodicViewModel self = (TicketsMapNotPeriodicViewModel) value;
                // When response.a.k() holds, the ticket's sync date is cleared first. If that
                // update fails, errorMessage is posted and neither signal fires. When k() is
                // false, the repository is left alone and a signal is posted directly.
                if (response.a.k()) {
                    boolean update = self.repository.updateSincroDataTicketNull(self.ticketId);
                    if (update) {
                        A.e.p(new StringBuilder("Ticket "), self.ticketId,
                                " pulito!", "TicketsMapNotPeriodicViewModel");
                    } else {
                        A.e.p(new StringBuilder("Ticket "), self.ticketId,
                                " non pulito!", "TicketsMapNotPeriodicViewModel");
                        self.errorMessage.l(R.string.error_unknown);
                    }
                    if (update) {
                        if (self.isSuccessEnabled()) {
                            self.successSignal.l(Boolean.TRUE);
                        } else {
                            self.failureSignal.l(Boolean.TRUE);
                        }
                    }
                } else {
                    if (self.isSuccessEnabled()) {
                        self.successSignal.l(Boolean.TRUE);
                    } else {
                        self.failureSignal.l(Boolean.TRUE);
                    }
                }
                break;
            }
            case 2:
            {
                // Same flow as kind 1, applied to the periodic view model and logged under its
                // tag.
                TicketsMapPeriodicViewModel self = (TicketsMapPeriodicViewModel) value;
                if (response.a.k()) {
                    boolean update = self.repository.updateSincroDataTicketNull(self.ticketId);
                    if (update) {
                        A.e.p(new StringBuilder("Ticket "), self.ticketId,
                                " pulito!", "TicketsMapPeriodicViewModel");
                    } else {
                        A.e.p(new StringBuilder("Ticket "), self.ticketId,
                                " non pulito!", "TicketsMapPeriodicViewModel");
                        self.errorMessage.l(R.string.error_unknown);
                    }
                    if (update) {
                        if (self.isSuccessEnabled()) {
                            self.successSignal.l(Boolean.TRUE);
                        } else {
                            self.failureSignal.l(Boolean.TRUE);
                        }
                    }
                } else {
                    if (self.isSuccessEnabled()) {
                        self.successSignal.l(Boolean.TRUE);
                    } else {
                        self.failureSignal.l(Boolean.TRUE);
                    }
                }
                break;
            }
            default:
                ((t7.h) value).complete(response);
                break;
        }
    }

    // End edge of a child, including its decoration insets and right margin.
    @Override
    public int A(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (L_2) view.getLayoutParams();
        return view.getRight() + ((L_2) view.getLayoutParams()).b.right + layoutParams.rightMargin;
    }

    @Override
    public ViewGroup.LayoutParams B() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) value;
        // Square params sized to the button's collapsed size on both axes.
        return new ViewGroup.LayoutParams(button.getCollapsedSize(), button.getCollapsedSize());
    }

    public void hideView(View view) {
        // A detached view is not hidden, but the held e3.h still receives a(0) either way.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((e3.h) value).a(0);
    }

    // Creates a new session name when none is set or the current one has 'N' at index 7.
    public void ensureSessionName() {
        String current = (String) value;
        // A name built below starts with "sessions_", which has 's' at index 7, so a second call
        // keeps it.
        if (current != null && current.charAt(7) != 'N') {
            return;
        }
        Object[] args = new Object[2];
        Date date = new Date();
        Locale locale = Locale.ITALY;
        // The current time in milliseconds and k6_2.a() fill the two placeholders, formatted with
        // the Italian locale.
        args[0] = date.getTime();
        args[1] = k6_2.a();
        value = String.format(locale, "sessions_%d_%s", args);
    }

    @Override
    public int a() {
        return ((ExtendedFloatingActionButton) value).getCollapsedSize();
    }

    @Override
    public void accept(Object client, Object completion) {
        try {
            // A checked exception from any step escapes as-is through sneakyThrow. In that case
            // the task source is not completed.
            com.google.android.gms.common.internal.a_2 baseClient = (a2.c_2) client;
            C2.i taskSource = (C2.i) completion;
            k2.a_2 service = (a2.a_2) baseClient.q();
            Y1.k_2 telemetryData = (Y1.k_2) value;
            Parcel parcel = Parcel.obtain();
            // The token and parcelled telemetry must be written in this order before the
            // transaction. The parcel is recycled even if transact throws.
            parcel.writeInterfaceToken(service.d);
            l2.a_2.c(parcel, telemetryData);
            try {
                // One-way binder call carrying the telemetry data.
                service.c.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            // The task completes with null only after the transaction returns.
            taskSource.b(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int c() {
        return ((ExtendedFloatingActionButton) value).getCollapsedSize();
    }

    @Override
    public void d(J5.b_2 disposable) {
        ((I5.d_2) value).d(disposable);
    }

    @Override
    public void e(k.m_2 menu, boolean allMenusAreClosing) {
        ((g.w_2) value).p(menu);
    }

    @Override
    public void f() {
        ((I5.d_2) value).f();
    }

    @Override
    public ClipData g() {
        return ((ContentInfo) value).getClip();
    }

    @Override
    public Object get() {
        Context context = (Context) ((Z5.a_2) value).get();
        // Builds the N1.j_2 from the schema version, the context supplied by the held provider and
        // the fixed database name.
        int schemaVersion = Integer.valueOf(N1.j_2.Q);
        return new N1.j_2(schemaVersion, context, "com.google.android.datatransport.events");
    }

    @Override
    public z_2 h(z_2 resource, f1.h options) {
        Resources resources = (Resources) value;
        // A null resource maps to null. Any other resource is wrapped together with the held
        // Resources.
        if (resource == null) {
            return null;
        }
        return new o1.d_2(resources, resource);
    }

    @Override
    public l1.s_2 i(l1.y_2 factory) {
        return new m1.a_2((DelegateHub) value);
    }

    @Override
    public void j(Object result) {
        d.a_2 activityResult = (d.a_2) result;
        S_2 fragmentManager = (S_2) value;
        // Pending launches are consumed first-in first-out, so each result pairs with the oldest
        // outstanding launch. An empty queue only logs a warning.
        M_2 launched = (M_2) fragmentManager.F.pollFirst();
        if (launched == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String who = launched.b;
        int requestCode = launched.O;
        // The fragment is looked up by the who key recorded at launch. If no fragment is found,
        // the result is dropped with a warning.
        E0.w_2 fragment = fragmentManager.c.f(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        fragment.u(requestCode, activityResult.b, activityResult.O);
    }

    @Override
    public int k() {
        return ((ContentInfo) value).getFlags();
    }

    @Override
    public int l() {
        return ((ExtendedFloatingActionButton) value).getCollapsedPadding();
    }

    @Override
    public int m() {
        K_2 layoutManager = (K_2) value;
        // Returns field n of the layout manager minus F().
        return layoutManager.n - layoutManager.F();
    }

    @Override
    public int n() {
        return ((ExtendedFloatingActionButton) value).getCollapsedPadding();
    }

    @Override
    public Object o(Object body) {
        F_2 responseBody = (F_2) body;
        // A null conversion result becomes an empty Optional instead of a null.
        return Optional.ofNullable(((t7.k_2) value).o(responseBody));
    }

    @Override
    public void onError(Throwable error) {
        I5.d_2 observer = (I5.d_2) value;
        try {
            // The error itself is not forwarded. The observer gets a u7.d_2(0) value, then f()
            // once the emission succeeds.
            if (error == null) {
                throw new NullPointerException("error == null");
            }
            observer.w(new u7.d_2(0));
        } catch (Throwable t) {
            // If emitting fails, the observer gets that failure through onError and f() is
            // skipped. If onError throws too, both throwables are combined in K5.b_2 and passed to
            // W4_2.a.
            try {
                observer.onError(t);
            } catch (Throwable inner) {
                v0_2.a(inner);
                W4_2.a(new K5.b_2(t, inner));
            }
            return;
        }
        observer.f();
    }

    // Start edge of a child, including its decoration insets and left margin.
    @Override
    public int p(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (L_2) view.getLayoutParams();
        // Mirror of A: the inset and margin are subtracted here because this edge lies to the left
        // of the view.
        return view.getLeft() - ((L_2) view.getLayoutParams()).b.left - layoutParams.leftMargin;
    }

    @Override
    public void q(Throwable error) {
        ((W.i) value).b(error);
    }

    @Override
    public void w(Object item) {
        t7.M_2 response = (t7.M_2) item;
        I5.d_2 observer = (I5.d_2) value;
        // A null response throws before anything reaches the observer. Any other response emits
        // u7.d_2(0).
        if (response == null) {
            throw new NullPointerException("response == null");
        }
        observer.w(new u7.d_2(0));
    }

    @Override
    public void b(Object result) {
        W.i completer = (W.i) value;
        try {
            // If delivering the result throws, the same completer receives the failure through b,
            // so the exception never propagates to the caller.
            completer.a(result);
            return;
        } catch (Throwable e) {
            completer.b(e);
            return;
        }
    }


    public void setCaptureParameter(CaptureRequest.Key parameter, Object prefetchInfo) {
        // Maps the camera key to its option id and stores the value at REQUIRED priority in the
        // mutable options that kind 23 creates.
        final A.c_2 existingId = q.a_2.y(parameter);
        n0 mutableOptions = (n0) value;
        mutableOptions.t(existingId, Q_2.REQUIRED, prefetchInfo);
    }

    @Override
    public ContentInfo s() { return (ContentInfo) value; }

    @Override
    public int t() {
        return ((ContentInfo) value).getSource();
    }

    @Override
    public m0_2 r() { throw null; }

    @Override
    public String toString() {
        switch (kind) {
            case 25:
                // Only kind 25 prints the wrapped ContentInfo; every other kind uses the default
                // Object form.
                return "ContentInfoCompat{" + (ContentInfo) value + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public boolean v(k.m_2 menu) {
        // The menu-open notice goes to the window's callback with feature id 108, if a callback is
        // set. The method returns true whether or not one is.
        Window.Callback callback = ((g.w_2) value).Y.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public void x(int position, ArrayList items) {
        switch (kind) {
            case 11:
            {
                // Kind 11 reaches the fragment through the click listener; the default kind holds
                // the fragment directly.
                ModificaCensimentoFragment fragment = ((ModificaCensimentoClickListener) value).fragment;
                TagDisplayUtil.updateTagDisplay(position, items, (TextInputEditText) fragment.binding.sourceInput, fragment.g());
                // When setHexTextIfValid returns false, the target field falls back to a copy of
                // the source text.
                if (!TagDisplayUtil.setHexTextIfValid(position, items, fragment.selectedTags,
                        (TextInputEditText) fragment.binding.targetInput)) {
                    ModificaCensimentoBinding binding = fragment.binding;
                    ((TextInputEditText) binding.targetInput).setText(
                            ((TextInputEditText) binding.sourceInput).getText().toString());
                }
                return;
            }
            default:
            {
                SostituzioneContenitoreMantenendoHorusFragment fragment =
                        (SostituzioneContenitoreMantenendoHorusFragment) value;
                TagDisplayUtil.updateTagDisplay(position, items, fragment.binding.sourceInput, fragment.g());
                if (!TagDisplayUtil.setHexTextIfValid(position, items, fragment.selectedTags,
                        fragment.binding.targetInput)) {
                    SostituzioneContenitoreMantenendoHorusBinding binding = fragment.binding;
                    binding.targetInput.setText(binding.sourceInput.getText().toString());
                }
                // The hex field has no watcher: the read hands its hex to the model itself.
                fragment.mainViewModel.tagHexLive.l(fragment.binding.sourceInput.getText().toString());
                return;
            }
        }
    }

    @Override
    public View y(int index) {
        // Delegates to the held layout manager. Together with z, this gives indexed child access.
        return ((K_2) value).u(index);
    }

    @Override
    public int z() {
        return ((K_2) value).E();
    }

    public WrappedDelegate(ContentInfo info) {
        this.kind = 25;
        // A null info throws here, so every later kind 25 call can cast value without a null
        // check.
        this.value = Objects.requireNonNull(info);
    }

    /**
     * The unchecked cast lets a checked exception be thrown without being declared. The
     * RuntimeException return type lets callers write throw, but the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
