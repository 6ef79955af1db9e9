/*
 * Turns LiveData updates from a photo screen's view models into UI actions on a PhotoFragment. One
 * class serves several observed values: the constructor fixes a kind, and onChanged dispatches on
 * it and casts the value to the type that kind expects. Most Boolean kinds act only on TRUE.
 * Several of them reset the camera view model, show a string resource as a snackbar and navigate.
 * Kind 6 writes the captured photo's database records through PhotoFragmentViewModel, and the
 * default kind ends the capture flow by navigating or submitting according to fotoType. The
 * Integer and String kinds show messages.
 */
package photo.viewmodel;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;

import app.DetailBinding;

import app.main.ui.ShoppingCartViewModel;
import app.main.ui.TicketCartViewModel;

import com.pridevan.sigmanota.presentation.main.fragments.photo.PhotoFragment;

import app.data.BocchettaData;
import data.ContainerData;
import app.model.ContainerRequest;

import app.shim.BaseNavigationFragment;
import app.shim.OneShotLiveData;

import state.CartState;

public final class PhotoFragmentObserver implements Observer {
    // Selects which observed value this instance reacts to
    public final int kind;
    /**
     * Target of every branch: its view models supply the data read here, and its helpers show
     * snackbars and navigate.
     */
    public final PhotoFragment fragment;

    /**
     * Each observed value needs its own instance, and kind is final, so one observer runs one
     * branch of onChanged for its whole life.
     */
    public PhotoFragmentObserver(PhotoFragment obj, int i) {
        this.kind = i;
        this.fragment = obj;
    }

    /**
     * The value's runtime type must match the kind. Kinds 0 to 6, 10 and the default branch take a
     * Boolean, kinds 7, 9, 11 and 12 an Integer, and kind 8 a String; any other type throws
     * ClassCastException. The default branch covers every kind outside 0 to 12, such as 13 or a
     * negative value. Null is ignored by every branch, and FALSE by every Boolean branch.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            // Kinds 0, 4 and 5 share one shape: reset the camera view model, show a message and go
            // home. Kinds 4 and 5 even show the same string resource.
            case 0: {
                PhotoFragment fragment = this.fragment;
                Boolean value = (Boolean) obj;
                if (value != null && value.booleanValue()) {
                    fragment.cameraViewModel.reset();
                    fragment.showSnackbar(fragment.getString(2131821084));
                    fragment.navigateToHome();
                    break;
                }
                break;
            }
            // Kinds 1, 2 and 3 differ only in the message shown. Each opens the same action with
            // the view model's containerId under the key idContenitore, and a null containerId is
            // stored as a null value under that key.
            case 1: {
                PhotoFragment fragment = this.fragment;
                Boolean value = (Boolean) obj;
                if (value != null && value.booleanValue()) {
                    fragment.cameraViewModel.reset();
                    fragment.showSnackbar(fragment.getString(2131821056));
                    PhotoFragmentViewModel photoFragmentViewModel = fragment.photoViewModel;
                    photoFragmentViewModel.getClass();
                    // A fresh Bundle carries only the container id. The view model's own arguments
                    // Bundle, which the default branch passes on, is not used here.
                    Bundle bundle = new Bundle();
                    bundle.putString("idContenitore", photoFragmentViewModel.containerId);
                    // Action 2131230889 is also the one the default branch opens for fotoType 1.
                    fragment.navigateToAction(2131230889, bundle);
                    break;
                }
                break;
            }
            case 2: {
                PhotoFragment fragment = this.fragment;
                Boolean value = (Boolean) obj;
                if (value != null && value.booleanValue()) {
                    fragment.cameraViewModel.reset();
                    fragment.showSnackbar(fragment.getString(2131821096));
                    PhotoFragmentViewModel photoFragmentViewModel = fragment.photoViewModel;
                    photoFragmentViewModel.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putString("idContenitore", photoFragmentViewModel.containerId);
                    fragment.navigateToAction(2131230889, bundle);
                    break;
                }
                break;
            }
            case 3: {
                PhotoFragment fragment = this.fragment;
                Boolean value = (Boolean) obj;
                if (value != null && value.booleanValue()) {
                    fragment.cameraViewModel.reset();
                    fragment.showSnackbar(fragment.getString(2131821097));
                    PhotoFragmentViewModel photoFragmentViewModel = fragment.photoViewModel;
                    photoFragmentViewModel.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putString("idContenitore", photoFragmentViewModel.containerId);
                    fragment.navigateToAction(2131230889, bundle);
                    break;
                }
                break;
            }
            case 4: {
                PhotoFragment fragment = this.fragment;
                Boolean value = (Boolean) obj;
                if (value != null && value.booleanValue()) {
                    fragment.cameraViewModel.reset();
                    fragment.showSnackbar(fragment.getString(2131821095));
                    fragment.navigateToHome();
                    break;
                }
                break;
            }
            case 5: {
                PhotoFragment fragment = this.fragment;
                Boolean value = (Boolean) obj;
                if (value != null && value.booleanValue()) {
                    fragment.cameraViewModel.reset();
                    fragment.showSnackbar(fragment.getString(2131821095));
                    fragment.navigateToHome();
                    break;
                }
                break;
            }
            // On TRUE, records the saved photo in the database. Which rows are written depends on
            // fotoType, and on the view model's containerId, parentId and objectId.
            case 6: {
                PhotoFragment fragment = this.fragment;
                Boolean value = (Boolean) obj;
                if (value != null && value.booleanValue()) {
                    fragment.photoViewModel.successData.k(Boolean.FALSE);
                    PhotoFragmentViewModel photoFragmentViewModel = fragment.photoViewModel;
                    OneShotLiveData messageData = photoFragmentViewModel.messageData;
                    // The session holder (mediaWriter) must hold a String or null here.
                    String resultValue = (String) photoFragmentViewModel.mediaWriter.value;
                    // The user id from the credentials preferences, passed as the last argument of
                    // every insertFotoRecords call below.
                    String writerValue = photoFragmentViewModel.fileResult.getUserId();
                    // fotoType must not be null, because switching on a null Integer throws
                    // NullPointerException. Only the listed types write records; any other value,
                    // 0 or 34 for example, posts an error message instead.
                    switch (photoFragmentViewModel.fotoType) {
                        // Types 1 and 20 write under containerId with the int argument 2, and pass
                        // neither the mediaWriter value nor objectId. Throughout this switch,
                        // containerId goes with 2 and parentId with 1.
                        case 1:
                        case 20:
                            photoFragmentViewModel.insertFotoRecords(photoFragmentViewModel.containerId, 2, null, null, writerValue);
                            break;
                        // These are the only insertFotoRecords calls that pass objectId, together
                        // with the value held by mediaWriter.
                        case 2:
                        case 4:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 18:
                        case 19:
                        case 31:
                        case 32:
                        case 33:
                            photoFragmentViewModel.insertFotoRecords(photoFragmentViewModel.containerId, 2, resultValue, photoFragmentViewModel.objectId, writerValue);
                            break;
                        // Type 3 writes under parentId with 1 when parentId is set, and otherwise
                        // falls back to containerId with 2. Either way photoCount grows by one, so
                        // photoCount must be non-null. Example: with photoCount 2 and parentId
                        // "P", the rows go under "P" and photoCount becomes 3, which the default
                        // branch later stores as numFoto.
                        case 3: {
                            String parentId = photoFragmentViewModel.parentId;
                            if (parentId != null) {
                                photoFragmentViewModel.insertFotoRecords(parentId, 1, resultValue, null, writerValue);
                            } else {
                                photoFragmentViewModel.insertFotoRecords(photoFragmentViewModel.containerId, 2, resultValue, null, writerValue);
                            }
                            photoFragmentViewModel.photoCount = photoFragmentViewModel.photoCount.intValue() + 1;
                            break;
                        }
                        // Same call as the objectId group, but with objectId left null.
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 15:
                        case 16:
                        case 17:
                        case 21:
                        case 24:
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                            photoFragmentViewModel.insertFotoRecords(photoFragmentViewModel.containerId, 2, resultValue, null, writerValue);
                            break;
                        // Types 22 and 30 write under parentId with 1, and pass neither the
                        // mediaWriter value nor objectId.
                        case 22:
                        case 30:
                            photoFragmentViewModel.insertFotoRecords(photoFragmentViewModel.parentId, 1, null, null, writerValue);
                            break;
                        // Type 23 writes to a separate table through insertSwmPhoto, keyed by
                        // objectId and the generated displayName, and reports its own outcome
                        // instead of going through insertFotoRecords. Its failure message uses the
                        // same resource id as a failed insertFotoRecords.
                        case 23:
                            if (photoFragmentViewModel.dbHelper.insertSwmPhoto(photoFragmentViewModel.objectId, "/storage/emulated/0/DCIM/SigmaNota/", photoFragmentViewModel.displayName)) {
                                Log.d("PhotoFragmentViewModel", "Inserito record in SwmFoto");
                                photoFragmentViewModel.completedData.l(Boolean.TRUE);
                                break;
                            }
                            messageData.l(2131820765);
                            break;
                        // Reached for any fotoType not listed above, with a message resource
                        // distinct from the insert-failure one.
                        default:
                            messageData.l(2131821043);
                            break;
                    }
                    break;
                }
                break;
            }
            // Kinds 7, 11 and 12 are identical: a non-null Integer is taken as a string resource
            // id and shown with duration -1.
            case 7: {
                PhotoFragment fragment = this.fragment;
                Integer num = (Integer) obj;
                fragment.getClass();
                if (num != null) {
                    fragment.showSnackbarWithDuration(fragment.getString(num), -1);
                    break;
                }
                break;
            }
            // Kind 8 shows the String as given, with no resource lookup. It uses the fragment
            // through its BaseNavigationFragment type, whose snackbar helper takes the text
            // directly.
            case 8: {
                BaseNavigationFragment baseNavigationFragment = this.fragment;
                String str = (String) obj;
                if (str != null) {
                    baseNavigationFragment.showSnackbarWithDuration(str, -1);
                    break;
                } else {
                    baseNavigationFragment.getClass();
                    break;
                }
            }
            // Unlike kinds 7, 11 and 12, kind 9 calls showSnackbar without a duration argument.
            case 9: {
                PhotoFragment fragment = this.fragment;
                Integer num = (Integer) obj;
                if (num != null) {
                    fragment.showSnackbar(fragment.getString(num));
                    break;
                }
                break;
            }
            // Kind 10 opens a fixed action on TRUE and passes no arguments Bundle.
            case 10: {
                BaseNavigationFragment baseNavigationFragment = this.fragment;
                Boolean value = (Boolean) obj;
                baseNavigationFragment.getClass();
                if (value != null && value.booleanValue()) {
                    baseNavigationFragment.navigateToAction(2131230912, null);
                    break;
                }
                break;
            }
            case 11: {
                PhotoFragment fragment = this.fragment;
                Integer num = (Integer) obj;
                fragment.getClass();
                if (num != null) {
                    fragment.showSnackbarWithDuration(fragment.getString(num), -1);
                    break;
                }
                break;
            }
            case 12: {
                PhotoFragment fragment = this.fragment;
                Integer num = (Integer) obj;
                fragment.getClass();
                if (num != null) {
                    fragment.showSnackbarWithDuration(fragment.getString(num), -1);
                    break;
                }
                break;
            }
            // On TRUE this branch ends the capture flow. After the message it either opens the
            // screen for fotoType or, for types 25 to 30, 32 and 33, calls a view model operation
            // on data that view model already holds, without navigating here.
            default: {
                PhotoFragment fragment = this.fragment;
                Boolean value = (Boolean) obj;
                if (value != null && value.booleanValue()) {
                    fragment.showSnackbar(fragment.getString(2131820766));
                    PhotoFragmentViewModel photoFragmentViewModel = fragment.photoViewModel;
                    // arguments is the view model's own Bundle, so a numFoto written here stays in
                    // it and is handed on by the navigating branches below. A photoCount of 0
                    // leaves any earlier numFoto untouched, and a null photoCount throws
                    // NullPointerException. Example: photoCount 3 puts numFoto = 3.
                    Bundle bundle = photoFragmentViewModel.arguments;
                    if (photoFragmentViewModel.photoCount.intValue() != 0) {
                        bundle.putInt("numFoto", photoFragmentViewModel.photoCount);
                    }
                    // Unboxed to int, so a null fotoType throws NullPointerException. Values
                    // outside 1 to 33 match no branch and leave only the message shown above.
                    int fotoType = fragment.photoViewModel.fotoType;
                    if (fotoType == 1) {
                        fragment.navigateToAction(2131230889, bundle);
                        break;
                    } else if (fotoType == 2) {
                        fragment.navigateToAction(2131230887, bundle);
                        break;
                    } else if (fotoType == 3) {
                        fragment.navigateToAction(2131230895, bundle);
                        break;
                    } else if (fotoType == 4) {
                        fragment.navigateToAction(2131230896, bundle);
                        break;
                    } else if (fotoType == 5) {
                        // Types 5 to 9 and 24 increment the camera view model's counter before
                        // navigating; the other navigating types leave it alone. Example: fotoType
                        // 6 increments once, then opens action 2131230893 with the arguments
                        // Bundle.
                        fragment.cameraViewModel.incrementCounter();
                        fragment.navigateToAction(2131230892, bundle);
                        break;
                    } else if (fotoType == 6) {
                        fragment.cameraViewModel.incrementCounter();
                        fragment.navigateToAction(2131230893, bundle);
                        break;
                    } else if (fotoType == 7) {
                        fragment.cameraViewModel.incrementCounter();
                        fragment.navigateToAction(2131230894, bundle);
                        break;
                    } else if (fotoType == 8) {
                        fragment.cameraViewModel.incrementCounter();
                        fragment.navigateToAction(2131230904, bundle);
                        break;
                    } else if (fotoType == 9) {
                        fragment.cameraViewModel.incrementCounter();
                        fragment.navigateToAction(2131230903, bundle);
                        break;
                    } else if (fotoType == 10) {
                        fragment.navigateToAction(2131230905, bundle);
                        break;
                    } else if (fotoType == 11) {
                        fragment.navigateToAction(2131230906, bundle);
                        break;
                    } else if (fotoType == 12) {
                        fragment.navigateToAction(2131230907, bundle);
                        break;
                    } else if (fotoType == 13) {
                        fragment.navigateToAction(2131230911, bundle);
                        break;
                    } else if (fotoType == 14) {
                        fragment.navigateToAction(2131230910, bundle);
                        break;
                    } else if (fotoType == 15) {
                        fragment.navigateToAction(2131230897, bundle);
                        break;
                    } else if (fotoType == 16) {
                        fragment.navigateToAction(2131230902, bundle);
                        break;
                    } else if (fotoType == 17) {
                        fragment.navigateToAction(2131230901, bundle);
                        break;
                    } else if (fotoType == 18) {
                        fragment.navigateToAction(2131230909, bundle);
                        break;
                    } else if (fotoType == 19) {
                        fragment.navigateToAction(2131230908, bundle);
                        break;
                    } else if (fotoType == 20) {
                        fragment.navigateToAction(2131230888, bundle);
                        break;
                    } else if (fotoType == 21) {
                        fragment.navigateToAction(2131230899, bundle);
                        break;
                    } else if (fotoType == 22) {
                        fragment.navigateToAction(2131230900, bundle);
                        break;
                    } else if (fotoType == 23) {
                        fragment.navigateToAction(2131230891, bundle);
                        break;
                    } else if (fotoType == 24) {
                        fragment.cameraViewModel.incrementCounter();
                        fragment.navigateToAction(2131230898, bundle);
                        break;
                    } else if (fotoType == 25) {
                        fragment.cameraViewModel.saveCart();
                        break;
                    } else if (fotoType == 26) {
                        // Types 26 to 30 pass the shopping-cart view model's stored item back to
                        // that view model's own operations. Here each DetailBinding field must
                        // hold a String or null, or the cast throws ClassCastException.
                        ShoppingCartViewModel shoppingCartViewModel = fragment.cameraViewModel;
                        DetailBinding detailBinding = shoppingCartViewModel.binding;
                        String propertyFlags = (String) detailBinding.latitude;
                        String toolId = (String) detailBinding.longitude;
                        String propertyType = (String) detailBinding.horusUsId;
                        String specIndex = (String) detailBinding.motivoId;
                        String valueDetails = (String) detailBinding.note;
                        shoppingCartViewModel.removeHorusUs(propertyFlags, toolId, propertyType, propertyType, specIndex, valueDetails);
                        break;
                    } else if (fotoType == 27) {
                        ShoppingCartViewModel shoppingCartViewModel = fragment.cameraViewModel;
                        ContainerData containerData = shoppingCartViewModel.containerItem;
                        shoppingCartViewModel.replaceDordeMex(containerData.latitude, containerData.longitude, containerData.code, containerData.kind, containerData.reference, containerData.model, containerData.dordeMexRimosso, containerData.dordeMexInserito, containerData.noteRimozione, containerData.noteInserimento);
                        break;
                    } else if (fotoType == 28) {
                        ShoppingCartViewModel shoppingCartViewModel = fragment.cameraViewModel;
                        BocchettaData bocchettaData = shoppingCartViewModel.bocchettaItem;
                        shoppingCartViewModel.replaceHorusUs(bocchettaData.latitude, bocchettaData.longitude, bocchettaData.causaleLabel, bocchettaData.causaleOption, bocchettaData.modoLabel, bocchettaData.matricolaLabel, bocchettaData.modelCode, bocchettaData.notes);
                        break;
                    } else if (fotoType == 29) {
                        ShoppingCartViewModel shoppingCartViewModel = fragment.cameraViewModel;
                        BocchettaData bocchettaData = shoppingCartViewModel.secondItem;
                        shoppingCartViewModel.swapContainers(bocchettaData.latitude, bocchettaData.longitude, bocchettaData.idContenitore, bocchettaData.codiceContenitore, bocchettaData.newContenitoreId, bocchettaData.pdrMagazzinoId, bocchettaData.motivoRimozioneCode, bocchettaData.note);
                        break;
                    } else if (fotoType == 30) {
                        // Every ContainerRequest field is cast to String, so each one must hold a
                        // String or null.
                        ShoppingCartViewModel shoppingCartViewModel = fragment.cameraViewModel;
                        ContainerRequest containerRequest = shoppingCartViewModel.itemInfo;
                        shoppingCartViewModel.moveContainer((String) containerRequest.latitude, (String) containerRequest.longitude, (String) containerRequest.idNewContenitore, (String) containerRequest.codiceContenitoreNew, (String) containerRequest.matricolaNew, (String) containerRequest.tipoContenitore, (String) containerRequest.modelloContenitore, (String) containerRequest.idContenitore, (String) containerRequest.codiceContenitore, (String) containerRequest.tagContenitoreHex, (String) containerRequest.tagContenitoreChar, (String) containerRequest.idPdrMagazzino, (String) containerRequest.motivoRimozione, (String) containerRequest.note);
                        break;
                    } else if (fotoType == 31) {
                        fragment.navigateToAction(2131230890, bundle);
                        break;
                    } else if (fotoType == 32) {
                        // Types 32 and 33 use the fragment's TicketCartViewModel instead. Type 32
                        // passes the three parts of the stored cart snapshot, and each part must
                        // be a String or null.
                        TicketCartViewModel ticketCartViewModel = fragment.uploadViewModel;
                        CartState cartState = ticketCartViewModel.cartSnapshot;
                        ticketCartViewModel.closeTicketWithEvent((String) cartState.first, (String) cartState.second, (String) cartState.third);
                        break;
                    } else if (fotoType == 33) {
                        fragment.uploadViewModel.submitCart();
                        break;
                    }
                }
                break;
            }
        }
    }
}
