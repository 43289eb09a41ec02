/*
 * View callback the upload presenter calls to report an error state.
 */
package app.upload;

public interface ErrorView {
  void onError();
}
