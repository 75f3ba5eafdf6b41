/*
 * Forwards each Aria scheduler callback for a DownloadTask to the matching annotated handler on a
 * FragmentHome instance. setListener must run before any event arrives, because every forwarding
 * method dereferences the bound target. The failure callback drops its exception and passes only
 * the task.
 */
package com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.fragment;

public final class FragmentHome$$DownloadListenerProxy extends com.arialyy.aria.core.scheduler.AptNormalTaskListener<com.arialyy.aria.core.task.DownloadTask> {

    /**
     * Bound target. It stays null until setListener runs, and the cast there throws
     * ClassCastException for any object that is not a FragmentHome.
     */
    private FragmentHome obj;

    @Override
    public void setListener(Object obj) {
        this.obj = (FragmentHome) obj;
    }

    @Override
    public void onPre(com.arialyy.aria.core.task.DownloadTask task) {
        obj.onPre(task);
    }

    @Override
    public void onTaskStart(com.arialyy.aria.core.task.DownloadTask task) {
        obj.taskStart(task);
    }

    @Override
    public void onTaskComplete(com.arialyy.aria.core.task.DownloadTask task) {
        obj.taskComplete(task);
    }

    @Override
    public void onTaskStop(com.arialyy.aria.core.task.DownloadTask task) {
        obj.taskStop(task);
    }

    @Override
    public void onTaskCancel(com.arialyy.aria.core.task.DownloadTask task) {
        obj.taskCancel(task);
    }

    @Override
    public void onTaskFail(com.arialyy.aria.core.task.DownloadTask task, Exception e) {
        obj.taskFail(task);
    }

    @Override
    public void onTaskRunning(com.arialyy.aria.core.task.DownloadTask task) {
        obj.running(task);
    }

    @Override
    public void onTaskResume(com.arialyy.aria.core.task.DownloadTask task) {
        obj.taskResume(task);
    }

    @Override
    public void onWait(com.arialyy.aria.core.task.DownloadTask task) {
        obj.onWait(task);
    }
}
