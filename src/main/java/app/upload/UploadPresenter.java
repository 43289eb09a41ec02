/*
 * Uploads locally stored work in sequence: audio requests first, then text answers, then house
 * visits. Each success callback removes finished work and calls uploadPending again, so only one
 * step is in flight at a time. Construction loads the audio requests, and their consumer loads the
 * text answers before the first pass. A failed step reports onError and ends the chain.
 */
package app.upload;

import android.content.Context;

import com.lorvavo.doortodoor.data.model.api.multipartupload.AudioFile;
import com.lorvavo.doortodoor.data.model.db.MultipartUploadRequest;
import com.lorvavo.doortodoor.data.model.db.UpdateTextAnswersRequest;

import app.data.DataManager;
import app.permission.BaseViewModel;
import app.util.CommonUtils;
import app.util2.rx.SchedulerProvider;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadPresenter extends BaseViewModel<ErrorView> {

  public static final int ZERO_COUNT = 0;
  /**
   * Files of the head audio request still awaiting a response; set by uploadPending and counted
   * down by onAudioUploaded.
   */
  public int pendingAudioCount = ZERO_COUNT;
  /**
   * Replaced by UploadRequestsConsumer with the stored list; index 0 is the request being
   * uploaded.
   */
  public List<MultipartUploadRequest> uploadRequests = new ArrayList<>();
  public List<UpdateTextAnswersRequest> textAnswersRequests = new ArrayList<>();
  /**
   * Count of house visits still to report, read at construction and decremented per successful
   * call.
   */
  public Integer houseVisitsLeft = ZERO_COUNT;

  public UploadPresenter(DataManager dataService, SchedulerProvider schedulers, Context context) {
    super(dataService, schedulers, context);
    // Only UploadListListener calls uploadPending, so uploading begins once both lists have
    // loaded.
    disposables.add(dataService.getUploadRequests().subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribe(new UploadRequestsConsumer(this), IgnoreUploadRequestsErrorConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    houseVisitsLeft = dataService.getVisitedHouses();
  }

  public final void onAudioUploaded() {
    // The head request is removed and deleted from the store only after its last file returns; for example, three
    // files count 3, 2, 1, 0.
    pendingAudioCount -= 1;
    if (pendingAudioCount == ZERO_COUNT) {
      MultipartUploadRequest request = uploadRequests.get(ZERO_COUNT);
      uploadRequests.remove(ZERO_COUNT);
      // The delete is not awaited and its result and errors are dropped; uploadPending continues
      // at once on the in-memory list.
      disposables.add(dataService.deleteUploadRequest(request).
          subscribeOn(schedulers.io()).
          observeOn(schedulers.ui()).subscribe(IgnoreDeleteUploadRequestResultConsumer.INSTANCE, IgnoreDeleteUploadRequestErrorConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
      uploadPending();
    }
  }

  public final void uploadNextTextAnswers() {
    // Called after the server accepted the head request, which is then removed and deleted from the store.
    UpdateTextAnswersRequest textAnswersRequest = textAnswersRequests.get(ZERO_COUNT);
    textAnswersRequests.remove(ZERO_COUNT);
    // As with audio, the delete runs in the background while the next pass works from the already
    // shortened list.
    disposables.add(dataService.deleteTextAnswer(textAnswersRequest).
        subscribeOn(schedulers.io()).
        observeOn(schedulers.ui()).
        subscribe(IgnoreDeleteTextAnswerResultConsumer.INSTANCE, IgnoreDeleteTextAnswerErrorConsumer.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    uploadPending();
  }

  /**
   * Decrements the pending house visit count and continues uploading.
   */
  public final void onHouseVisited() {
    houseVisitsLeft = houseVisitsLeft - 1;
    // The reduced count is written back through the data manager, which the constructor reads, so
    // a later run resumes from it; for example, 3 becomes 2 and passes repeat until 0.
    dataService.setVisitedHouses(houseVisitsLeft);
    uploadPending();
  }

  /**
   * Upload pending requests: audio files first, then text answers, then house visits.
   */
  public final void uploadPending() {
    Consumer<Object> emptyConsumer = Functions.emptyConsumer();
    Action emptyAction = Functions.EMPTY_ACTION;
    int pendingTextCount = textAnswersRequests.size();
    // With no connection, nothing is sent and the view gets onError.
    if (CommonUtils.isNetworkConnected(context)) {
      if (uploadRequests.size() > 0) {
        // All files of the head request are sent in parallel, and the counter equals their number:
        // with 3 files the request completes on the third success.
        pendingAudioCount = uploadRequests.get(ZERO_COUNT).getAudioFiles().size();
        for (AudioFile file : uploadRequests.get(ZERO_COUNT).getAudioFiles()) {
          MultipartUploadRequest uploadRequest = uploadRequests.get(ZERO_COUNT);
          File localFile = new File(file.getFilePath());
          MediaType mediaType = MediaType.parse("multipart/form-data");
          RequestBody requestBody = RequestBody.create(localFile, mediaType);
          // Each file is sent as a multipart part named avatar under its own file name, together
          // with the head request's identifiers and the file's question ID.
          MultipartBody.Part body = MultipartBody.Part.createFormData("avatar", localFile.getName(), requestBody);
          disposables.add(dataService.uploadMultipartAnswer(dataService.getBearerToken(),
              uploadRequest.getStateNo(), uploadRequest.getAcNo(),
              uploadRequest.getBoothNo(), uploadRequest.getHouseNo(), uploadRequest.getVoterID(),
              file.getQuestionID(), body).subscribeOn(schedulers.io()).observeOn(schedulers.ui()).
              subscribe(new AudioUploadSuccessListener(this), new AudioUploadErrorHandler(this), emptyAction, emptyConsumer));
        }
      } else {
        if (pendingTextCount > 0) {
          disposables.add(dataService.updateTextAnswers(dataService.getBearerToken(), textAnswersRequests.get(ZERO_COUNT)).
              subscribeOn(schedulers.io()).
              observeOn(schedulers.ui()).
              subscribe(new TextAnswersSuccessListener(this),
                  new TextUploadErrorHandler(this), emptyAction, emptyConsumer));
        } else if (houseVisitsLeft > ZERO_COUNT) {
          // Sends one call per pass; each success decrements houseVisitsLeft, so 2 left means two
          // calls before falling through.
          disposables.add(dataService.getHousesVisitedByUser(dataService.getBearerToken()).
              subscribeOn(schedulers.io()).
              observeOn(schedulers.ui()).
              subscribe(new HouseVisitedSuccessListener(this),
                  new HouseVisitErrorHandler(this), emptyAction, emptyConsumer));
        } else {
          // With every queue empty, the stored text answers are reloaded, and
          // EmptyListCallbackListener ends the run through onError.
          disposables.add(dataService.getTextAnswersRequests().
              subscribeOn(schedulers.io()).
              observeOn(schedulers.ui()).
              subscribe(new EmptyListCallbackListener(this),
                  IgnoreLastTextAnswerUpdatesErrorConsumer.INSTANCE, emptyAction, emptyConsumer));
        }
      }
    } else {
      getView().onError();
    }
  }
}
