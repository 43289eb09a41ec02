/*
 * Keeps the booth list screen's views in step with a BoothListViewModel: three texts, the booths
 * copied into the list's BoothAdapter, the visibility of the list, details, status text and
 * loading bar, and two click listeners. Each observable the view model exposes is registered under
 * a local field id from 0 to 5. A change calls onFieldChange, which sets that id's dirty bit, and
 * executeBindings later re-reads only the observables whose bits are set and pushes their values
 * into the views. Clicks come back through onItemClick and go to the view model's navigator.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavo.doortodoor.R;
import com.lorvavo.doortodoor.data.model.db.Booth;

import app.booth.list.BoothAdapter;
import app.booth.list.BoothListViewModel;
import app.resources.listener.ViewClickListener;

public class BoothListActivityBinding extends BoothListActivityBaseBinding implements ViewClickListener.Callback {
  /**
   * Maps the header layout's view id to slot 9 of the bindings array, so mapBindings can find that
   * view by id.
   */
  public static final SparseIntArray sViewIds;

  public final LinearLayout actionLayout;

  /**
   * Attached to actionLayout on the first pass; its source id 1 sends clicks to goBack in
   * onItemClick.
   */
  public final View.OnClickListener actionClickListener;

  /**
   * Attached to refreshImage; source id 2 sends clicks to showMenu in onItemClick.
   */
  public final View.OnClickListener refreshClickListener;

  public final LinearLayout detailsLayout;

  /**
   * Shows previousPageLabel, not headerText.
   */
  public final TextView titleText;

  /**
   * Shows headerText.
   */
  public final TextView subtitleText;

  /**
   * Shows notAssociatedText and is visible only while listVisible is false.
   */
  public final TextView statusText;

  public final ContentLoadingProgressBar loadingBar;

  public final RelativeLayout rootLayout;

  // bits 0-5: the view model's observables, bit 6: the view model, bit 7: set on construction
  public long mDirtyFlags;

  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.al_header_content, 9);
  }

  /**
   * Expects the layout to yield 10 views; slot 9 is found through sViewIds.
   */
  public BoothListActivityBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
  }

  private BoothListActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 6 as the count of observed local fields, matching ids 0 to 5 in updateRegistration,
    // and hands slots 6, 9 and 3 to the base class; later code reads two of them as recyclerView
    // and refreshImage.
    super(bindingComponent, root, 6, (RecyclerView) bindings[6], (LinearLayout) bindings[9],
        (ImageView) bindings[3]);
    this.mDirtyFlags = -1L;
    this.actionLayout = (LinearLayout) bindings[1];
    this.actionLayout.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.detailsLayout = (LinearLayout) bindings[4];
    this.detailsLayout.setTag(null);
    this.subtitleText = (TextView) bindings[5];
    this.subtitleText.setTag(null);
    this.statusText = (TextView) bindings[7];
    this.statusText.setTag(null);
    this.loadingBar = (ContentLoadingProgressBar) bindings[8];
    this.loadingBar.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshImage.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, so the binding can be looked up
    // again from the view.
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.actionClickListener = new ViewClickListener(this, 1);
    this.refreshClickListener = new ViewClickListener(this, 2);
    synchronized(this) {
      // Narrows the -1 set above to the first-pass bit alone. Every mask in executeBindings
      // includes 0x80, so the first pass still reads all observables and also attaches the click
      // listeners.
      mDirtyFlags = 0x80L;
    }
    // Schedules executeBindings instead of running it here.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateRegistration, so it names which observable changed;
    // any id outside 0 to 5 returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelHeaderText((ObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelBooths((ObservableList<Booth>) object, fieldId);
      case 2 :
        return onChangeViewModelPreviousPageLabel((ObservableField) object, fieldId);
      case 3 :
        return onChangeViewModelNotAssociatedText((ObservableField) object, fieldId);
      case 4 :
        return onChangeViewModelProgressVisible((ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelHeaderText(ObservableField ViewModelHeaderText, int fieldId) {
    // Only fieldId 0 marks the field dirty; any other id returns false and leaves mDirtyFlags
    // unchanged. A true result tells the base class that a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBooths(ObservableList<Booth> ViewModelBooths, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPreviousPageLabel(ObservableField ViewModelPreviousPageLabel,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNotAssociatedText(ObservableField ViewModelNotAssociatedText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProgressVisible(ObservableBoolean ViewModelProgressVisible,
      int fieldId) {
    // Handles listVisible, which is registered under id 4 despite this method's name.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared in one locked step, so a change arriving during this pass sets a
    // fresh bit and gets its own pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<String> viewModelHeaderText = null;
    String viewModelHeaderTextGet = null;
    ObservableList<Booth> viewModelBooths = null;
    ObservableField<String> viewModelPreviousPageLabel = null;
    java.lang.String viewModelPreviousPageLabelGet = null;
    int viewModelLoadingViewVISIBLEViewGONE = 0;
    ObservableField<String> viewModelNotAssociatedText = null;
    java.lang.String viewModelNotAssociatedTextGet = null;
    ObservableBoolean viewModelLoading = null;
    boolean viewModelLoadingGet = false;
    ObservableBoolean viewModelListVisible = null;
    boolean viewModelProgressVisibleGet = false;
    int viewModelProgressVisibleViewVISIBLEViewGONE = 0;
    BoothListViewModel viewModel = this.viewModel;
    int viewModelProgressVisibleViewGONEViewVISIBLE = 0;

    // Worked example: a headerText change leaves only 0x1 set. 0x1 is in 0xc1 but in none of 0xc2,
    // 0xc4, 0xc8, 0xd0 or 0xe0, so only subtitleText is updated below.
    if ((dirtyFlags & 0xffL) != 0) {


        // Each mask is one observable's bit plus 0x40 and 0x80, so a new view model or the first
        // pass re-reads every observable.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headerText
                    viewModelHeaderText = viewModel.headerText;
                }
                // Moves the id 0 listener onto the current field; with no view model this passes
                // null and the listener is dropped.
                updateRegistration(0, viewModelHeaderText);


                if (viewModelHeaderText != null) {
                    // read viewModel.headerText.get()
                    viewModelHeaderTextGet = viewModelHeaderText.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.booths
                    viewModelBooths = viewModel.booths;
                }
                updateRegistration(1, viewModelBooths);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.previousPageLabel
                    viewModelPreviousPageLabel = viewModel.previousPageLabel;
                }
                updateRegistration(2, viewModelPreviousPageLabel);


                if (viewModelPreviousPageLabel != null) {
                    // read viewModel.previousPageLabel.get()
                    viewModelPreviousPageLabelGet = viewModelPreviousPageLabel.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notAssociatedText
                    viewModelNotAssociatedText = viewModel.notAssociatedText;
                }
                updateRegistration(3, viewModelNotAssociatedText);


                if (viewModelNotAssociatedText != null) {
                    // read viewModel.notAssociatedText.get()
                    viewModelNotAssociatedTextGet = viewModelNotAssociatedText.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.listVisible
                    viewModelListVisible = viewModel.listVisible;
                }
                // listVisible sits under id 4, the bit 0x10 that onChangeViewModelProgressVisible
                // sets.
                updateRegistration(4, viewModelListVisible);


                if (viewModelListVisible != null) {
                    // read viewModel.listVisible.get()
                    viewModelProgressVisibleGet = viewModelListVisible.get();
                }
            if((dirtyFlags & 0xd0L) != 0) {
                // With listVisible true, the recycler and details are shown and statusText is
                // hidden. With false, it is the reverse. A null view model counts as false.
                if(viewModelProgressVisibleGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.listVisible.get() ? View.VISIBLE : View.GONE
                viewModelProgressVisibleViewVISIBLEViewGONE = ((viewModelProgressVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.listVisible.get() ? View.GONE : View.VISIBLE
                viewModelProgressVisibleViewGONEViewVISIBLE = ((viewModelProgressVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(5, viewModelLoading);


                // A missing view model or field leaves this false, which hides loadingBar.
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            if((dirtyFlags & 0xe0L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // Visibility changes only when listVisible or the view model changed, or on the first pass.
    if ((dirtyFlags & 0xd0L) != 0) {

            this.recyclerView.setVisibility(viewModelProgressVisibleViewVISIBLEViewGONE);
            this.detailsLayout.setVisibility(viewModelProgressVisibleViewVISIBLEViewGONE);
            this.statusText.setVisibility(viewModelProgressVisibleViewGONEViewVISIBLE);
    }
    // Clears and refills the adapter's own list from the observable booths, then redraws. With no
    // adapter attached, nothing changes until the next booths change, view model change or
    // invalidateAll.
    if ((dirtyFlags & 0xc2L) != 0) {
        // replace the adapter's items with the current booths
        BoothAdapter adapter = (BoothAdapter) this.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.booths.clear();
            adapter.booths.addAll(viewModelBooths);
            adapter.notifyDataSetChanged();
        }
    }
    // Listeners are attached only when 0x80 is set, which the constructor and invalidateAll do; a
    // new view model does not reattach them.
    if ((dirtyFlags & 0x80L) != 0) {

        this.actionLayout.setOnClickListener(actionClickListener);
        this.refreshImage.setOnClickListener(refreshClickListener);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        // titleText takes previousPageLabel while subtitleText below takes headerText.
        TextViewBindingAdapter.setText(this.titleText, viewModelPreviousPageLabelGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        TextViewBindingAdapter.setText(this.subtitleText, viewModelHeaderTextGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        TextViewBindingAdapter.setText(this.statusText, viewModelNotAssociatedTextGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        // VISIBLE while loading is true, otherwise GONE.
        this.loadingBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
    }
  }

  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    // The view model is read at click time, so clicks reach whichever view model is current; with
    // none set, a click does nothing.
    BoothListViewModel viewModel = this.viewModel;

    // sourceId is the id each ViewClickListener got in the constructor; ids other than 1 and 2 are
    // ignored.
    switch(sourceId) {
      case 1: {
        if (viewModel != null) {
            viewModel.getNavigator().goBack();
        }
        break;
      }
      case 2: {
        if (viewModel != null) {
            viewModel.getNavigator().showMenu();
        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object object) {
    // Only variable id 1 is handled; other ids return false and change nothing.
    boolean variableSet = true;
    // variable id 1 is the view model
    if (1 == variableId) {
        this.viewModel = (BoothListViewModel) object;
        synchronized(this) {
            // Bit 0x40 re-reads every observable from the new view model on the next pass but,
            // lacking 0x80, does not reattach the click listeners.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its property 1, the view model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    } else {
      variableSet= false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Like the constructor, sets only 0x80, which every mask includes, so the next pass
      // refreshes all views and reattaches the listeners.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any dirty bit remains, that is, until executeBindings clears them.
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
}
