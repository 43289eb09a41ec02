/*
 * Declares the base for a leaderboard row binding: a public LeaderboardItemViewModel slot and an
 * abstract setter for subclasses. The constructor hands only the component, root and local field
 * count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.dashboard.LeaderboardItemViewModel;

public abstract class LeaderboardItemBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public LeaderboardItemViewModel mViewModel;

    static {
        DEFAULT_ID = 0;
    }

    public LeaderboardItemBaseBinding(Object component, View root, int localFieldCount,
        LinearLayout content) {
        super(component, root, localFieldCount);
    }

    public abstract void setViewModel(LeaderboardItemViewModel viewModel);

}
