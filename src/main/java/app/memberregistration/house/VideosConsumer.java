/*
 * Receives the video list emitted for a HouseViewModel and stores it in the videos field,
 * replacing a null emission with an empty list.
 */
package app.memberregistration.house;

import java.util.ArrayList;
import java.util.List;

public final class VideosConsumer implements io.reactivex.functions.Consumer {
    public final HouseViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        viewModel.videos = list;
        if (list == null) {
            viewModel.videos = new ArrayList();
        }
    }

    public VideosConsumer(HouseViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
