/*
 * Abstract binding base for an audio question screen that keeps the play, record and restart image
 * views in final fields; the constructor hands component, root and local field count to
 * ViewDataBinding first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.chibde.visualizer.LineBarVisualizer;

import app.memberregistration.house.audio.AudioQuestionViewModel;

/**
 * Base for bindings that expose three image views and hold an AudioQuestionViewModel for the
 * subclass to bind.
 */
public abstract class AudioQuestionFragmentBaseBinding extends ViewDataBinding {
  public final ImageView playImage;
  
  public final ImageView recordImage;
  
  public final ImageView restartImage;
  
  /**
   * Null until a subclass assigns it; this base class never reads it.
   */
  public AudioQuestionViewModel viewModel;
  
  public AudioQuestionFragmentBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView playImage, ImageView recordImage, ImageView restartImage, LineBarVisualizer visualizer) {
    super(bindingComponent, root, localFieldCount);
    this.playImage = playImage;
    this.recordImage = recordImage;
    this.restartImage = restartImage;
  }
}
