/*
 * Receives EraseView's stack sizes and passes each one, with its label and button, to
 * Studyclass30.updateViewsOnUi, using 0 and false for the image arguments. Both updates are sent
 * on every change, even when only one count moved.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

class UndoRedoCallback implements EraseView.UndoRedoListener {
    final Studyclass30 activity;

    UndoRedoCallback(Studyclass30 studyclass) {
        this.activity = studyclass;
    }

    @Override
    public void onCountsChanged(int undoCount, int redoCount) {
        // May come from a worker thread; updateViewsOnUi posts to the UI thread.
        activity.updateViewsOnUi(activity.undoLabel, undoCount, activity.undoButton, 0, false);
        activity.updateViewsOnUi(activity.redoLabel, redoCount, activity.redoButton, 0, false);
    }
}
