/*
 * Declares the base for a house list-item binding: a public view-model slot plus an abstract
 * setter that subclasses implement to store a model and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.house.HouseItemViewModel;

public abstract class HouseItemBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public HouseItemViewModel mViewModel;

    static {
        DEFAULT_ID = 0;
    }

    public HouseItemBaseBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setViewModel(HouseItemViewModel viewModel);

}
