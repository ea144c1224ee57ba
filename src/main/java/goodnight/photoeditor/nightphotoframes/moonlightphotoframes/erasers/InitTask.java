/*
 * Deferred start-up step for Studyclass30; its only action is to call loadImage with a null Uri.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

class InitTask implements Runnable {
    final Studyclass30 activity;

    InitTask(Studyclass30 studyclass) {
        this.activity = studyclass;
    }

    @Override
    public void run() {
        // Runs after the first layout, when imageContainer has its size. The Uri is not read.
        activity.loadImage(null);
    }
}
