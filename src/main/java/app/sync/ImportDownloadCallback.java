package app.sync;

import t7.d_2;
import t7.g_2;

/**
 * What the data import's download callbacks share: the download kind they were built for, the
 * import's view model, and a failed call handed to ImportDownloads.fail.
 */
public abstract class ImportDownloadCallback implements g_2 {
    public final int kind;
    public final SyncViewModel viewModel;

    protected ImportDownloadCallback(SyncViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(d_2 call, Throwable t) {
        ImportDownloads.fail(this.viewModel, t);
    }
}
