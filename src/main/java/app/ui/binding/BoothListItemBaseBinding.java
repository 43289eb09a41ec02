package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.booth.list.BoothItemViewModel;

/**
 * Base for booth rows. The label container and the right icon are accepted but not stored, and
 * subclasses store the model in mViewModel.
 */
public abstract class BoothListItemBaseBinding extends ViewDataBinding {

    public BoothItemViewModel mViewModel;

    public BoothListItemBaseBinding(Object component, View root, int localFieldCount,
            LinearLayout label, ImageView rightIcon) {
        super(component, root, localFieldCount);
    }

    public abstract void setViewModel(BoothItemViewModel viewModel);

}
