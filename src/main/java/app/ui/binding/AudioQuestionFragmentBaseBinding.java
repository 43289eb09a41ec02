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
  public final ImageView firstImage;
  
  public final ImageView secondImage;
  
  public final ImageView thirdImage;
  
  public AudioQuestionViewModel viewModel;
  
  public AudioQuestionFragmentBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView playImage, ImageView recordImage, ImageView restartImage, LineBarVisualizer visualizer) {
    super(bindingComponent, root, localFieldCount);
    this.firstImage = playImage;
    this.secondImage = recordImage;
    this.thirdImage = restartImage;
  }
}
