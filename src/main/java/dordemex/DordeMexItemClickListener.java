/*
 * Applies a choice from one of the screen's three pick lists to the fragment's view model and
 * closes the matching dialog. Type 0 is the motivo list, type 1 the new DordeMex list, and any
 * other value the old DordeMex list. The clicked item's string is turned back into an index by
 * looking it up in items, so items must hold the same strings the adapter shows.
 */
package dordemex;

import android.view.View;
import android.widget.AdapterView;

import com.pridevan.sigmanota.presentation.main.fragments.sostituzionehorusid.SostituzioneDordeMexFragment;

import java.util.List;

public final class DordeMexItemClickListener implements AdapterView.OnItemClickListener {

    public final int type;
    public final SostituzioneDordeMexFragment fragment;
    /**
     * indexOf on this list returns the first match for duplicate strings and -1 for a string that
     * is not in it.
     */
    public final List items;

    public DordeMexItemClickListener(SostituzioneDordeMexFragment sostituzioneDordeMexFragment, List list, int i) {
        this.type = i;
        this.fragment = sostituzioneDordeMexFragment;
        this.items = list;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.type) {
            case 0:
                String str = (String) adapterView.getItemAtPosition(i);
                int indexOf = this.items.indexOf(str);
                SostituzioneDordeMexFragment sostituzioneDordeMexFragment = this.fragment;
                SostituzioneDordeMexFragmentViewModel sostituzioneDordeMexFragmentViewModel = sostituzioneDordeMexFragment.viewModel;
                // The index found in items becomes motivoIndex and also picks the text from
                // motivoDescriptions, so both lists must share order with items.
                sostituzioneDordeMexFragmentViewModel.motivoIndex = indexOf;
                String str2 = (String) sostituzioneDordeMexFragmentViewModel.motivoDescriptions.get(indexOf);
                sostituzioneDordeMexFragmentViewModel.motivoText.l(str2);
                sostituzioneDordeMexFragment.dialogMotivoRimozione.dismiss();
                return;
            case 1:
                SostituzioneDordeMexFragment sostituzioneDordeMexFragment2 = this.fragment;
                String str3 = (String) adapterView.getItemAtPosition(i);
                // Here the value argument is null. The restore path in DordeMexObserver passes
                // initialNewDordeMexValue instead.
                sostituzioneDordeMexFragment2.viewModel.selectNewDordeMex(this.items.indexOf(str3), null);
                sostituzioneDordeMexFragment2.dialogDordeMexNew.dismiss();
                return;
            default:
                SostituzioneDordeMexFragment sostituzioneDordeMexFragment3 = this.fragment;
                String str4 = (String) adapterView.getItemAtPosition(i);
                // The old DordeMex index goes to selectOldDordeMex, the same method
                // DordeMexObserver uses when restoring.
                sostituzioneDordeMexFragment3.viewModel.selectOldDordeMex(this.items.indexOf(str4));
                sostituzioneDordeMexFragment3.dialogDordeMexOld.dismiss();
                return;
        }
    }
}
