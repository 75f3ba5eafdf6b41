/*
 * Drives the WebView's user-facing UI: camera and microphone permission requests, toasts, the
 * error page inside the WebContainerLayout, and dialogs for SSL errors, downloads, JavaScript
 * confirm and prompt, and leaving the app. a must be called first, because most other methods read
 * the activity, container and resources it stores. Confirm and prompt results are kept in
 * pendingConfirm and pendingPrompt for the listener objects, which are given this controller. The
 * confirm, prompt and leave dialogs are kept in fields and reused, while SSL and download dialogs
 * are built anew each time. JavaScript dialogs are cancelled when the activity is finishing or
 * destroyed.
 */
package com.just.agentweb;

import ad.ConfirmCancelButtonListener;
import ad.ConfirmCancelListener;
import ad.ConfirmOkListener;
import ad.DownloadCallback;
import ad.DownloadCancelListener;
import ad.DownloadConfirmListener;
import ad.ErrorClickViewListener;
import ad.ErrorLayoutClickListener;
import ad.LeaveCallback;
import ad.LeaveCancelListener;
import ad.LeaveConfirmListener;
import ad.PromptCancelButtonListener;
import ad.PromptCancelListener;
import ad.PromptOkListener;
import ad.WebContainerLayout;
import ad.WebUiController;
import ad.WebUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.http.SslError;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 *  The WebView's dialogs, prompts and error page
 *
 */
public class DefaultUIController extends WebUiController {

	// confirm dialog
	public AlertDialog confirmDialog;
	// the current Activity
	public Activity activity;
	// error page container
	public WebContainerLayout container;
	// pending prompt result
	public JsPromptResult pendingPrompt = null;
	// pending confirm result
	public JsResult pendingConfirm = null;
	// prompt dialog
	public AlertDialog promptDialog = null;
	// leave-the-app dialog
	public AlertDialog leaveDialog = null;
	// the Activity's resources
	public Resources resources = null;

	/**
	 * Must run before the other callbacks. Dialogs, toasts and permission checks use the activity
	 * stored here, and resources supplies the strings for the download and leave dialogs.
	 */
	@Override
	public void a(WebContainerLayout container, Activity activity) {
		this.activity = activity;
		this.container = container;
		this.resources = activity.getResources();
	}

	@Override
	public final void i(final PermissionRequest request) {
		String[] requestResources = request.getResources();
		// The set removes duplicate resource names for the checks below. requestResources itself
		// is what gets granted later, in full.
		Set<String> set = new HashSet<>(Arrays.asList(requestResources));

		List<String> requestPermissions = new ArrayList<>(set.size());
		if (set.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
			requestPermissions.add(Manifest.permission.CAMERA);
		}
		if (set.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
			requestPermissions.add(Manifest.permission.RECORD_AUDIO);
		}
		// Any resource other than video or audio capture maps to no Android permission, so a
		// request made only of such resources is granted at once.
		if (requestPermissions.isEmpty()) {
			request.grant(requestResources);
			return;
		}
		// except holds the mapped permissions that are still denied. For example, video plus audio
		// requested with CAMERA already granted leaves [RECORD_AUDIO].
		List<String> except = WebUtils.getDeniedPermissions(activity, requestPermissions.toArray(new String[0]));
		if (except.isEmpty()) {
			request.grant(requestResources);
			return;
		} else {
			// Only the still-denied permissions are passed on to be asked for again.
			a_2 agentActionFragment = a_2.a(except.toArray(new String[0]));
			// The callback ignores its arguments and re-checks except. If none is still denied,
			// the whole original resource list is granted; otherwise the whole request is denied,
			// so one refusal blocks both camera and microphone.
			agentActionFragment.d = (permissions, extras) -> {
				List<String> denied = WebUtils.getDeniedPermissions(activity, except.toArray(new String[0]));
				if (denied.isEmpty()) {
					request.grant(requestResources);
				} else {
					request.deny();
				}
			};
			AgentActionFragment.h(activity, agentActionFragment);
		}
	}

	/**
	 * Does nothing, so calls with these arguments have no effect here.
	 */
	@Override
	public final void j(String url, String action, String[] permissions) {
	}

	@Override
	public void d(final WebView webView, final String url, final String message) {
		Context applicationContext = webView.getContext().getApplicationContext();
		// One Toast held in WebUtils is shared. A later message updates the existing toast's text
		// instead of creating another toast.
		if (WebUtils.toast == null) {
			WebUtils.toast = Toast.makeText(applicationContext.getApplicationContext(), message, Toast.LENGTH_SHORT);
		} else {
			WebUtils.toast.setText(message);
		}
		WebUtils.toast.show();
	}

	@Override
	public void l(final String message) {
		// Same shared-toast logic as d, but the context comes from the stored activity, so a must
		// already have run.
		Context applicationContext = activity.getApplicationContext();
		if (WebUtils.toast == null) {
			WebUtils.toast = Toast.makeText(applicationContext.getApplicationContext(), message, Toast.LENGTH_SHORT);
		} else {
			WebUtils.toast.setText(message);
		}
		WebUtils.toast.show();

	}

	/* Shows the error page, creating it on the first call */
	@Override
	public final void g(WebView view, final int errorCode, String description, String failingUrl) {
		WebContainerLayout container = this.container;
		if (container != null) {
			// After the first call errorLayout is set, so later calls only make it visible again
			// and refresh its clickability.
			View errorLayout = container.errorLayout;
			if (errorLayout != null) {
				errorLayout.setVisibility(View.VISIBLE);
			} else {
				// The new frame gets a fixed id so that k can find it and hide it later.
				FrameLayout layout = new FrameLayout(container.getContext());
				layout.setBackgroundColor(Color.WHITE);
				layout.setId(R.id.mainframe_error_container_id);
				View customErrorView = container.customErrorView;
				// customErrorView takes priority; otherwise errorLayoutId is inflated into the
				// frame.
				if (customErrorView == null) {
					LayoutInflater.from(container.getContext()).inflate(container.errorLayoutId, layout, true);
				} else {
					layout.addView(customErrorView);
				}
				// The frame takes the ViewStub placeholder's slot. Its index is read before the
				// stub is removed, so the error page keeps the same position in the child order.
				ViewStub stub = (ViewStub) container.findViewById(R.id.mainframe_error_viewsub_id);
				int index = container.indexOfChild(stub);
				container.removeViewInLayout(stub);
				// The container's own layout params are passed when present; otherwise addView
				// uses its defaults.
				ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
				container.errorLayout = layout;
				if (layoutParams != null) {
					container.addView(layout, index, layoutParams);
				} else {
					container.addView(layout, index);
				}
				layout.setVisibility(View.VISIBLE);
				int clickViewId = container.clickViewId;
				View clickView;
				// The click handler goes on the clickViewId view when that id is set (not -1) and
				// exists in the layout; otherwise the whole frame handles clicks.
				if (clickViewId != -1 && (clickView = layout.findViewById(clickViewId)) != null) {
					clickView.setOnClickListener(new ErrorClickViewListener(container, clickView));
				} else {
					layout.setOnClickListener(new ErrorLayoutClickListener(container, layout));
				}
				errorLayout = container.errorLayout;
			}
			// Runs on every call, so the same target chosen above is made clickable again after
			// each show. The early return keeps the whole frame from also becoming clickable.
			int clickViewId = container.clickViewId;
			if (clickViewId != -1) {
				View clickView = errorLayout.findViewById(clickViewId);
				if (clickView != null) {
					clickView.setClickable(true);
					return;
				}
			}
			errorLayout.setClickable(true);
		}
	}

	@Override
	public final void m(WebView view, SslErrorHandler handler, SslError error) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// Only the primary error picks the message. Any code not listed, such as SSL_INVALID, gets
		// the generic text.
		int errorCode = error.getPrimaryError();
		String content = "";
		switch (errorCode) {
			case SslError.SSL_NOTYETVALID:
				content = activity.getString(R.string.agentweb_message_show_ssl_not_yet_valid);
				break;
			case SslError.SSL_EXPIRED:
				content = activity.getString(R.string.agentweb_message_show_ssl_expired);
				break;
			case SslError.SSL_IDMISMATCH:
				content = activity.getString(R.string.agentweb_message_show_ssl_hostname_mismatch);
				break;
			case SslError.SSL_UNTRUSTED:
				content = activity.getString(R.string.agentweb_message_show_ssl_untrusted);
				break;
			default:
				content = activity.getString(R.string.agentweb_message_show_ssl_error);
				break;
		}
		// Reword the message for protocol errors
		content = content + activity.getString(R.string.agentweb_message_show_continue);

		// Both buttons receive the same handler, and a fresh dialog is shown for every error.
		builder.setTitle(activity.getString(R.string.agentweb_title_ssl_error));
		builder.setMessage(content);
		builder.setPositiveButton(R.string.agentweb_continue, new SslProceedListener(handler));
		builder.setNegativeButton(R.string.agentweb_cancel, new SslCancelListener(handler));
		builder.create().show();
	}

	@Override
	public void c(final String url, final DownloadCallback callback) {
		// When the activity is gone, no dialog appears and callback is never used.
		if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
			// The download action is on the negative button and cancel is on the positive one.
			new AlertDialog.Builder(activity)
					.setTitle(resources.getString(R.string.agentweb_tips))
					.setMessage(resources.getString(R.string.agentweb_honeycomblow))
					.setNegativeButton(resources.getString(R.string.agentweb_download),
							new DownloadConfirmListener(callback))
					.setPositiveButton(resources.getString(R.string.agentweb_cancel), new DownloadCancelListener()).create().show();
		}
	}

	@Override
	public void e(WebView view, String url, final String message, JsResult result) {
		// An unanswered JsResult keeps the page's script waiting, so it is cancelled when no
		// dialog can be shown.
		if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
			cancel(result);
			return;
		}

		// The dialog is built once and reused. pendingConfirm holds the pending result for its listeners, so a
		// newer confirm replaces the older one.
		if (confirmDialog == null) {
			confirmDialog = new AlertDialog.Builder(activity)
					.setMessage(message)
					.setNegativeButton(android.R.string.cancel, new ConfirmCancelButtonListener(this))
					.setPositiveButton(android.R.string.ok, new ConfirmOkListener(this))
					.setOnCancelListener(new ConfirmCancelListener(this))
					.create();
		}
		// The message is set again here because the builder's message applied only to the first
		// confirm.
		confirmDialog.setMessage(message);
		pendingConfirm = result;
		confirmDialog.show();
	}

	@Override
	public void f(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
			result.cancel();
			return;
		}

		// Built for each prompt that comes while none is showing, so its title, text field and
		// buttons are this prompt's.
		if (promptDialog == null || !promptDialog.isShowing()) {
			EditText et = new EditText(activity);
			et.setText(defaultValue);
			promptDialog = (new AlertDialog.Builder(activity))
					.setView(et)
					.setTitle(message)
					.setNegativeButton(android.R.string.cancel, new PromptCancelButtonListener(this))
					.setPositiveButton(android.R.string.ok, new PromptOkListener(this, et))
					.setOnCancelListener(new PromptCancelListener(this))
					.create();
		}
		// If a prompt is already showing, it stays on screen with its earlier title and default
		// text, and only the pending result is swapped; the earlier result is then no longer held
		// here.
		pendingPrompt = result;
		promptDialog.show();
	}

	/* Hides the error page */
	@Override
	public final void k() {
		View container = this.container;
		if (container != null) {
			// Looks the frame up by the id that g gave it. Before the first g call nothing is
			// found, so nothing happens.
			View view = container.findViewById(R.id.mainframe_error_container_id);
			if (view != null) {
				view.setVisibility(View.GONE);
			}
		}
	}


	@Override
	public final void h(WebView view, String url, LeaveCallback result) {
		// Unlike e and f, this returns without answering the callback when the activity is gone.
		if (activity == null || activity.isFinishing() || activity.isDestroyed())
			return;

		// Built for each request that comes while none is showing, so its buttons answer this
		// request's callback.
		if (leaveDialog == null || !leaveDialog.isShowing()) {
			// app name
			PackageManager packageManager = null;
			ApplicationInfo applicationInfo = null;
			try {
				// The app label fills the placeholder in the leave message.
				packageManager = activity.getApplicationContext().getPackageManager();
				applicationInfo = packageManager.getApplicationInfo(activity.getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException ignored) {
			}
			String appName = (String) packageManager.getApplicationLabel(applicationInfo);
			leaveDialog = (new AlertDialog.Builder(activity))
					.setMessage(resources.getString(R.string.agentweb_leave_app_and_go_other_page, appName))
					.setTitle(resources.getString(R.string.agentweb_tips))
					.setNegativeButton(android.R.string.cancel, new LeaveCancelListener(result))
					.setPositiveButton(resources.getString(R.string.agentweb_leave), new LeaveConfirmListener(result))
					.create();
		}
		// When a leave dialog is already showing, it is shown again as is, and the newer callback
		// is not attached to its buttons.
		leaveDialog.show();
	}

	/**
	 * Null-safe cancel used by e; a null result is ignored.
	 */
	public static void cancel(JsResult result) {
		if (result != null) {
			result.cancel();
		}
	}
}
