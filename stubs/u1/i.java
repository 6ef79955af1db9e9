// Stand-in for Glide's RequestManagerRetriever under its R8 name: the request manager for a context,
// an activity or a fragment. b = the scratch map from views to their fragments, d = the lifecycle
// retriever (getRequestManager), a(context) = the activity behind a context, b(fragments, map) = every
// fragment with a view, children included, keyed by its view.
package u1;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Collection;
import java.util.Map;

import com.bumptech.glide.b_2;
import com.bumptech.glide.l_2;

public class i {
    public final U.f_2 b = new U.f_2();
    public final app.binding.ResultHolder d = new app.binding.ResultHolder(0);

    public l_2 d(Context context) {
        return new l_2(b_2.a(context), context.getApplicationContext());
    }

    public l_2 c(E0.B_2 activity) {
        return new l_2(b_2.a(activity), activity);
    }

    public static Activity a(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    public static void b(Collection fragments, Map views) {
        if (fragments == null) {
            return;
        }
        for (Object item : fragments) {
            if (!(item instanceof app.fragment.BaseFragment)) {
                continue;
            }
            app.fragment.BaseFragment fragment = (app.fragment.BaseFragment) item;
            if (fragment.getView() != null) {
                views.put(fragment.getView(), fragment);
                b(fragment.getChildFragmentManager().getFragments(), views);
            }
        }
    }
}
