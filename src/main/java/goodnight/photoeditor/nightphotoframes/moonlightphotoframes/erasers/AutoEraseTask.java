/*
 * Holds one auto-erase tap, already in picture pixels, so EraseView can run the fill on a new
 * Thread. The view creates progressDialog just before starting that thread.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

class AutoEraseTask implements Runnable {
    final EraseView view;
    private final int x;
    private final int y;

    AutoEraseTask(EraseView view, int x, int y) {
        this.view = view;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        // Runs on the worker thread; the dialog closes once the new picture is in place.
        view.autoErase(x, y);
        view.progressDialog.dismiss();
    }
}
