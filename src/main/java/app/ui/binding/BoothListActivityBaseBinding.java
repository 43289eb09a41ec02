/*
 * Base binding for the booth list screen that keeps the recycler view, refresh image and current
 * view model, and hands the component, root and observable count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booth.list.BoothListViewModel;

public abstract class BoothListActivityBaseBinding extends ViewDataBinding {
  public final ImageView refreshImage;

  public final RecyclerView recyclerView;

  /**
   * Null until the subclass's setVariable stores it; while null, bound reads fall back to defaults
   * and clicks do nothing.
   */
  public BoothListViewModel viewModel;

  /**
   * boothListHeader is accepted but not stored.
   */
  public BoothListActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout boothListHeader, ImageView refreshImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshImage = refreshImage;
  }
}
