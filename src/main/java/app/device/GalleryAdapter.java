/*
 * Binds three kinds of rows, chosen by a mode fixed at construction. Mode 0 shows a text with a
 * clickable image. Mode 1 shows photos from two concatenated sources. Any other mode, including
 * the 2 set by the list-and-listener constructor, shows Event descriptions with a selected look.
 * In mode 1, positions below items.size() load an Attachment's src through the Glide request
 * chain, and later positions map into extras as file paths that are resolved to a MediaStore
 * content URI by display name and relative path. Creation, count and binding each switch on the
 * same field, so the holder built is the one cast during binding.
 */
package app.device;

import app.binding.LayoutTextBinding;
import app.binding.ResultHolder;
import app.shim.EventClickListener;
import app.shim.ItemViewHolder;
import app.shim.OnItemSelectionListener;

import S0.C_2;
import S0.a0_2;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.Tabelle.Ticketing.Attachment;
import com.pridevan.sigmanota.core.Event;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.collections.t5_2;

public final class GalleryAdapter extends C_2 {
    /**
     * Fixed per instance. The viewType argument passed to g is not consulted.
     */
    public final int viewType;
    /**
     * Its element type depends on the mode: Strings in mode 0, Attachments in mode 1 and Events
     * otherwise. Modes 0 and 1 cast it to ArrayList.
     */
    public List items;
    /**
     * Mode 1 reads this as an ArrayList of file path strings placed after items. The two-argument
     * constructor stores the selection listener here instead.
     */
    public Object extras;

    public GalleryAdapter(int vt) {
        viewType = vt;
    }

    /**
     * Selects the Event mode and keeps the listener in extras.
     */
    public GalleryAdapter(List i, OnItemSelectionListener l) {
        viewType = 2;
        items = i;
        extras = l;
    }

    @Override
    public final a0_2 g(ViewGroup parent, int viewType) {
        View itemView;
        switch (this.viewType) {
            case 0:
                itemView = z0_2.e(parent, R.layout.layout_text_img, parent, false);
                // Lookups run in order and the id variable is updated before each one, so the
                // exception below names the first child that was missing.
                int i = R.id.imageView2;
                ImageView imageView = (ImageView) t5_2.a(itemView, R.id.imageView2);

                if (imageView != null) {
                    i = R.id.textView6;
                    TextView textView6 = (TextView) t5_2.a(itemView, R.id.textView6);

                    if(textView6 != null) {
                        ConstraintLayout ccl = (ConstraintLayout) itemView;
                        // Root, image and text go into a ResultHolder tagged 5. Binding reads the
                        // text through secondary and the image through primary.
                        ResultHolder binding = new ResultHolder(ccl, imageView, textView6, 5);
                        ImageHolder holder = new ImageHolder(ccl);
                        holder.binding = binding;
                        return holder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
            case 1:
                itemView = z0_2.e(parent, R.layout.layout_photo, parent, false);
                int j = R.id.image;
                ImageView imageView2 = (ImageView) t5_2.a(itemView, R.id.image);
                if(imageView2 != null) {
                    ConstraintLayout cl = (ConstraintLayout) itemView;
                    // Mode 1 wraps the root and its single image in a ResultHolder tagged 8.
                    // Binding uses primary as the root and secondary as the image.
                    ResultHolder holder2 = new ResultHolder(cl, 8, imageView2);
                    AltItemViewHolder viewHolder2 = new AltItemViewHolder(cl);
                    viewHolder2.binding = holder2;
                    return viewHolder2;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(j)));
            default:
                // Raw layout and view ids are used here, and the missing-view message still
                // resolves the name of the id that failed.
                itemView = z0_2.e(parent, 2131427364, parent, false);
                int k = 2131232003;
                TextView eit = (TextView) t5_2.a(itemView, 2131232003);
                if (eit == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(k)));
                }
                ConstraintLayout lt = (ConstraintLayout) itemView;
                LayoutTextBinding lB = new LayoutTextBinding(lt, eit);
                ItemViewHolder holder = new ItemViewHolder(lt);
                holder.itemBinding = lB;
                return holder;
        }
    }

    @Override
    public final int a() {
        switch (viewType) {
            case 0: return ((ArrayList)items).size();
            // Mode 1 counts attachments first and then file paths. With 3 attachments and 2 paths
            // it reports 5 rows: positions 0-2 are attachments and 3-4 are paths.
            case 1: return ((ArrayList)items).size() + ((ArrayList)extras).size();
            default: return items.size();
        }
    }

    @Override
    public final void f(a0_2 holder, int position) {
        switch (viewType) {
            case 0:
                ImageHolder holder0 = (ImageHolder) holder;
                // The label uses the position argument, while the click handler built with code 2
                // receives pos from holder0.b().
                int pos = holder0.b();
                ResultHolder binding = holder0.binding;
                ((TextView) binding.secondary).setText((CharSequence) ((ArrayList)items).get(position));
                ImageView imv = (ImageView) binding.primary;
                imv.setOnClickListener(new com.google.android.material.datepicker.B_2(this, pos, 2));
                break;
            case 1:
                AltItemViewHolder holder1 = (AltItemViewHolder) holder;
                int adapterpos =  holder1.b();
                ResultHolder binding1 = holder1.binding;
                // Stays null unless the MediaStore lookup in the file-path branch finds a match.
                Uri uri = null;

                // Indexes below the attachment count load from that Attachment, and the rest go to
                // the file-path branch.
                if(adapterpos < ((ArrayList) items).size()) {
                    Attachment asset = (Attachment) ((ArrayList) items).get(adapterpos);
                    String src = asset.getSrc();

                    // Picks the request manager for the view (application, activity or fragment scope) and loads src
                    View mv = (ConstraintLayout) binding1.primary;
                    Context viewContext = mv.getContext();
                    B1.g_2.c(viewContext,
                            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    u1.i retriever = com.bumptech.glide.b_2.a(viewContext).R;
                    // reads B1.p_2 so that class is initialized
                    char[] utilChars = B1.p_2.a;
                    com.bumptech.glide.l_2 requestManager;
                    // Off the main thread the application context is used directly. On it, the
                    // view's activity decides; a null activity or one that is not an E0.B_2 also
                    // falls back to the application context.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        requestManager = retriever.d(mv.getContext().getApplicationContext());
                    } else {
                        B1.g_2.c(mv.getContext(),
                                "Unable to obtain a request manager for a view without a Context");
                        Activity activity = u1.i.a(mv.getContext());
                        if (activity == null) {
                            requestManager = retriever.d(mv.getContext().getApplicationContext());
                        } else if (activity instanceof E0.B_2) {
                            E0.B_2 fragmentActivity = (E0.B_2) activity;
                            U.f_2 viewFragments = retriever.b;
                            // The fragment map is cleared before it is filled and again after the
                            // walk, so no entries carry over into the next bind.
                            viewFragments.clear();
                            u1.i.b(fragmentActivity.l().c.j(), viewFragments);
                            View content = fragmentActivity.findViewById(android.R.id.content);
                            E0.w_2 fragment = null;
                            // Walks from the view up through its parents until it reaches the
                            // activity's content view. It stops at the first view mapped to a
                            // fragment, or when the next parent is not a View, and leaves fragment
                            // null if nothing matched.
                            for (; !mv.equals(content); mv = (View) mv.getParent()) {
                                fragment = (E0.w_2) viewFragments.get(mv);
                                if (fragment != null || !(mv.getParent() instanceof View)) {
                                    break;
                                }
                            }
                            viewFragments.clear();
                            // A matched fragment scopes the manager to that fragment. Otherwise
                            // the activity itself is passed to retriever.c.
                            if (fragment != null) {
                                B1.g_2.c(fragment.i(),
                                        "You cannot start a load on a fragment before it is attached or after it is destroyed");
                                if (Looper.myLooper() != Looper.getMainLooper()) {
                                    requestManager = retriever.d(fragment.i().getApplicationContext());
                                } else {
                                    E0.S_2 childManager = fragment.h();
                                    Context fragmentContext = fragment.i();
                                    com.bumptech.glide.b_2 glide = com.bumptech.glide.b_2.a(fragmentContext.getApplicationContext());
                                    ResultHolder lifecycleRetriever = retriever.d;
                                    androidx.lifecycle.v_2 lifecycle = fragment.D0;
                                    View fragmentView;
                                    boolean visible;
                                    // Visible is true only when fragment.q() holds, fragment.r()
                                    // does not, and the view u0 exists, has a window token and
                                    // reports VISIBLE (0).
                                    if (fragment.q() && !fragment.r() && (fragmentView = fragment.u0) != null
                                            && fragmentView.getWindowToken() != null
                                            && fragment.u0.getVisibility() == 0) {
                                        visible = true;
                                    } else {
                                        visible = false;
                                    }
                                    requestManager = lifecycleRetriever.getRequestManager(fragmentContext, glide, lifecycle, childManager, visible);
                                }
                            } else {
                                requestManager = retriever.c(fragmentActivity);
                            }
                        } else {
                            requestManager = retriever.d(mv.getContext().getApplicationContext());
                        }
                    }
                    // Builds a request on the chosen manager for Drawable.class and gives it src.
                    com.bumptech.glide.j_2 request = new com.bumptech.glide.j_2(requestManager.b, requestManager, Drawable.class, requestManager.O).y(src);
                    ImageView holderImage = (ImageView) binding1.secondary;
                    B1.p_2.a();
                    x1.a_2 options;
                    // Scale-specific options apply only when x1.a_2.g(request.b, 2048) is false
                    // and the image has a scale type. CENTER_CROP, CENTER_INSIDE, the
                    // FIT_START/CENTER/END group and FIT_XY each get their own setup on a clone of
                    // request, and any other scale type keeps request itself.
                    if (!x1.a_2.g(request.b, 2048) && holderImage.getScaleType() != null) {
                        switch (holderImage.getScaleType()) {
                            case CENTER_CROP:
                                options = request.clone().h(o1.m_2.d, new o1.h());
                                break;
                            case CENTER_INSIDE:
                                options = request.clone().h(o1.m_2.c, new o1.i());
                                options.a0 = true;
                                break;
                            case FIT_CENTER:
                            case FIT_START:
                            case FIT_END:
                                options = request.clone().h(o1.m_2.b, new o1.t_2());
                                options.a0 = true;
                                break;
                            case FIT_XY:
                                options = request.clone().h(o1.m_2.c, new o1.i());
                                options.a0 = true;
                                break;
                            default:
                                options = request;
                                break;
                        }
                    } else {
                        options = request;
                    }
                    // A Bitmap transcode class gets target mode 0 and any Drawable subtype gets
                    // mode 1. Anything else throws IllegalArgumentException before a load starts.
                    Class transcodeClass = request.e0;
                    y1.a_2 target;
                    if (Bitmap.class.equals(transcodeClass)) {
                        target = new y1.a_2(holderImage, 0);
                    } else {
                        if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                            throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                                    + ", try .as*(Class).transcode(ResourceTranscoder)");
                        }
                        target = new y1.a_2(holderImage, 1);
                    }
                    request.x(target, options);

                } else {
                    // Only the _ID column is needed to build a content URI.
                    String[] projection = {
                            MediaStore.Images.Media._ID,
                    };

                    // Subtracting the attachment count maps the row into extras. With 3
                    // attachments, position 4 reads extras index 1.
                    String filePath = ((ArrayList<String>) extras).get(adapterpos - ((ArrayList) items).size());
                    String fileName = new File(filePath).getName();
                    // Strips the external storage root plus a slash, then the file name. For
                    // example, root/Pictures/Trip/a.jpg gives fileName a.jpg and relativePath
                    // Pictures/Trip/ with its trailing slash kept.
                    String relativePath = filePath.replace(Environment.getExternalStorageDirectory().getAbsolutePath() + "/", "").replace(fileName, "");
                    String[] selectionArgs = new String[]{
                        fileName, relativePath
                    };

                    // Matches both the display name and the relative path, so a file with the same
                    // name in another folder is not chosen.
                    String selection = MediaStore.Images.Media.DISPLAY_NAME + "=? AND " + MediaStore.Images.Media.RELATIVE_PATH + "=?";

                    ContentResolver resolver = ((ConstraintLayout) binding1.primary).getContext().getContentResolver();

                    Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);

                    // Only the first matching row is used. The cursor is closed in both branches,
                    // and a null cursor leaves uri null.
                    if (cursor != null && cursor.moveToFirst()) {
                        int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                        long id = cursor.getLong(idColumn);
                        cursor.close();
                        uri = ContentUris.withAppendedId(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);

                    } else if (cursor != null) {
                        cursor.close();
                    }

                    // When nothing matched, the image view keeps whatever it showed before and
                    // only an error is logged.
                    if(uri != null) {
                        ((ImageView) binding1.secondary).setImageURI(uri);
                    } else {
                        Log.e("PhotoGalleryRecyclerAdapter", "Image not found");
                    }
                }
                break;
            default:
                ItemViewHolder holder2 = (ItemViewHolder) holder;
                Context context = holder2.itemBinding.rootLayout.getContext();
                int adapterPosition = holder2.b();
                // The Event is read at the index from holder2.b(), and that same index goes to
                // EventClickListener together with the item.
                Event item = (Event) items.get(adapterPosition);
                TextView textView = holder2.itemBinding.textView;
                textView.setText(item.getDescription());

                View vista = holder2.itemBinding.rootLayout;
                vista.setOnClickListener(new EventClickListener(this, item, adapterPosition));

                // Selection comes from each Event, not from adapter state. Selected rows get a
                // test_color background and white text; the others get a white background and blue
                // text.
                if(item.isSelected()) {
                    vista.setBackgroundColor(context.getColor(R.color.test_color));
                    textView.setTextColor(context.getColor(R.color.clamp_white));
                } else {
                    vista.setBackgroundColor(context.getColor(R.color.clamp_white));
                    textView.setTextColor(context.getColor(R.color.clamp_blue));
                }
        }
    }
}
