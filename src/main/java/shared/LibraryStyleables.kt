/*
 * Gathers three unrelated kinds of member in one class. The instance methods implement Provider,
 * Transformer, FlagSource and HolderFactory, and each returns Any? from a short chain of calls or
 * a constructor. The companion holds two separately built instances and many IntArray attribute
 * tables, where a reader finds each attribute by its position, so the order of every array is part
 * of its meaning. The companion also has resume, which hands a DispatchedTask's result to a
 * continuation, and permitsRequestBody, an HTTP method check. The file-level suppressions are what
 * let resume reach the kotlinx.coroutines internal members imported above.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package shared

import checks.Checks
import com.google.android.gms.internal.measurement.ga_2
import com.google.android.gms.internal.play_billing.u3_2
import com.google.android.play.core.assetpacks.g2_2
import holder.Holder
import holder.HolderFactory
import java.util.concurrent.Executors
import kotlin.coroutines.Continuation
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import measurement.FlagSource
import measurement.Flags
import provider.Provider
import transform.Transformer

/**
 * The class holds no fields. Each override below works only from its argument or from static
 * calls, so no state carries over between calls.
 */
class LibraryStyleables : Provider, Transformer, FlagSource, HolderFactory {

    /**
     * The whole call chain is evaluated again on every call, and nothing is cached between reads.
     */
    override fun read(): Any? {
        // The value of Flags.all is never used afterwards. Reading it still runs its getter, and
        // it loads Flags on first use, before the call chain below.
        @Suppress("UNUSED_VARIABLE")
        val flags = Flags.all
        // Whatever the last call in the chain returns, null included, is returned as is. An
        // exception from any step propagates to the caller.
        return ga_2.d.E().J()
    }

    /**
     * Every call creates a new executor, and this class keeps no reference to it. The caller owns
     * the executor and is responsible for shutting it down.
     */
    override fun get(): Any? {
        // Tasks on this executor run one at a time, in submission order. Its single worker thread
        // comes from the g2_2 thread factory.
        val service = Executors.newSingleThreadExecutor(g2_2())
        // The executor is passed through Checks.notNull before it is returned. Its worker thread
        // is not started until the first task is submitted, so an executor that never receives a
        // task holds no thread.
        Checks.notNull(service)
        // The return type is Any?, so a caller must cast the value back to ExecutorService before
        // it can submit tasks or shut the executor down.
        return service
    }

    /**
     * Only u3_2 instances are accepted. Null or any other type fails the cast with an exception
     * before b() is reached.
     */
    override fun apply(o: Any?): Any? {
        // Whatever b() returns, null included, goes back to the caller without any check.
        return (o as u3_2).b()
    }

    /**
     * Returns a new Holder on every call, so two callers never receive the same object.
     */
    override fun create(): Any? {
        // Uses Holder's no-argument constructor, so the new Holder starts in whatever state that
        // constructor sets. A caller must cast it back from Any? before using it.
        return Holder<Any?>()
    }

    companion object {
        /**
         * defaultHolder and sharedInstance are two separately constructed LibraryStyleables objects. They
         * are never the same reference, so an identity check between them is always false.
         */
        @JvmField
        val defaultHolder: LibraryStyleables = LibraryStyleables()

        // Styleable attribute arrays
        @JvmField
        val actionBarAttrs: IntArray = intArrayOf(
            com.applovin.sdk.R.attr.background,
            com.applovin.sdk.R.attr.backgroundSplit,
            com.applovin.sdk.R.attr.backgroundStacked,
            com.applovin.sdk.R.attr.contentInsetEnd,
            com.applovin.sdk.R.attr.contentInsetEndWithActions,
            com.applovin.sdk.R.attr.contentInsetLeft,
            com.applovin.sdk.R.attr.contentInsetRight,
            com.applovin.sdk.R.attr.contentInsetStart,
            com.applovin.sdk.R.attr.contentInsetStartWithNavigation,
            com.applovin.sdk.R.attr.customNavigationLayout,
            com.applovin.sdk.R.attr.displayOptions,
            com.applovin.sdk.R.attr.divider,
            com.applovin.sdk.R.attr.elevation,
            com.applovin.sdk.R.attr.height,
            com.applovin.sdk.R.attr.hideOnContentScroll,
            com.applovin.sdk.R.attr.homeAsUpIndicator,
            com.applovin.sdk.R.attr.homeLayout,
            com.applovin.sdk.R.attr.icon,
            com.applovin.sdk.R.attr.indeterminateProgressStyle,
            com.applovin.sdk.R.attr.itemPadding,
            com.applovin.sdk.R.attr.logo,
            com.applovin.sdk.R.attr.navigationMode,
            com.applovin.sdk.R.attr.popupTheme,
            com.applovin.sdk.R.attr.progressBarPadding,
            com.applovin.sdk.R.attr.progressBarStyle,
            com.applovin.sdk.R.attr.subtitle,
            com.applovin.sdk.R.attr.subtitleTextStyle,
            com.applovin.sdk.R.attr.title,
            com.applovin.sdk.R.attr.titleTextStyle
        )

        /**
         * A one-element array, so 0 is the only valid index for values read with it.
         */
        @JvmField
        val singleAttr: IntArray = intArrayOf(16842931)

        /**
         * Also one element, so only index 0 exists.
         */
        @JvmField
        val singleAttrB: IntArray = intArrayOf(16843071)

        /**
         * Six entries, indices 0 to 5, with background at 0 and titleTextStyle at 5.
         */
        @JvmField
        val actionModeAttrs: IntArray = intArrayOf(
            com.applovin.sdk.R.attr.background,
            com.applovin.sdk.R.attr.backgroundSplit,
            com.applovin.sdk.R.attr.closeItemLayout,
            com.applovin.sdk.R.attr.height,
            com.applovin.sdk.R.attr.subtitleTextStyle,
            com.applovin.sdk.R.attr.titleTextStyle
        )

        /**
         * Two entries: expandActivityOverflowButtonDrawable at 0 and initialActivityCount at 1.
         */
        @JvmField
        val expandActivityAttrs: IntArray = intArrayOf(
            com.applovin.sdk.R.attr.expandActivityOverflowButtonDrawable,
            com.applovin.sdk.R.attr.initialActivityCount
        )

        /**
         * The literal sits at index 0, so the R.attr entries start at 1. buttonIconDimen is index
         * 1 and singleChoiceItemLayout is index 7, for 8 entries in all.
         */
        @JvmField
        val alertDialogAttrs: IntArray = intArrayOf(
            16842994,
            com.applovin.sdk.R.attr.buttonIconDimen,
            com.applovin.sdk.R.attr.buttonPanelSideLayout,
            com.applovin.sdk.R.attr.listItemLayout,
            com.applovin.sdk.R.attr.listLayout,
            com.applovin.sdk.R.attr.multiChoiceItemLayout,
            com.applovin.sdk.R.attr.showTitle,
            com.applovin.sdk.R.attr.singleChoiceItemLayout
        )

        /**
         * The literal is at index 0, followed by srcCompat at 1, tint at 2 and tintMode at 3.
         */
        @JvmField
        val imageViewAttrs: IntArray = intArrayOf(
            16843033,
            com.applovin.sdk.R.attr.srcCompat,
            com.applovin.sdk.R.attr.tint,
            com.applovin.sdk.R.attr.tintMode
        )

        /**
         * The literal is at index 0, followed by tickMark at 1, tickMarkTint at 2 and
         * tickMarkTintMode at 3.
         */
        @JvmField
        val seekBarAttrs: IntArray = intArrayOf(
            16843074,
            com.applovin.sdk.R.attr.tickMark,
            com.applovin.sdk.R.attr.tickMarkTint,
            com.applovin.sdk.R.attr.tickMarkTintMode
        )

        /**
         * Seven literals in ascending order, and their order alone fixes indices 0 to 6.
         */
        @JvmField
        val textAppearanceAttrs: IntArray = intArrayOf(16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667)

        /**
         * 22 entries. The literal is at 0, the five autoSize entries at 1 to 5, the eight drawable
         * entries at 6 to 13, emojiCompatEnabled at 14, and textLocale last at 21.
         * emojiCompatEnabled comes from a different R class than its neighbours. Only its value
         * and position matter to a reader of this array.
         */
        @JvmField
        val autoSizeTextAttrs: IntArray = intArrayOf(
            16842804,
            com.applovin.sdk.R.attr.autoSizeMaxTextSize,
            com.applovin.sdk.R.attr.autoSizeMinTextSize,
            com.applovin.sdk.R.attr.autoSizePresetSizes,
            com.applovin.sdk.R.attr.autoSizeStepGranularity,
            com.applovin.sdk.R.attr.autoSizeTextType,
            com.applovin.sdk.R.attr.drawableBottomCompat,
            com.applovin.sdk.R.attr.drawableEndCompat,
            com.applovin.sdk.R.attr.drawableLeftCompat,
            com.applovin.sdk.R.attr.drawableRightCompat,
            com.applovin.sdk.R.attr.drawableStartCompat,
            com.applovin.sdk.R.attr.drawableTint,
            com.applovin.sdk.R.attr.drawableTintMode,
            com.applovin.sdk.R.attr.drawableTopCompat,
            com.yausername.youtubedl_android.R.attr.emojiCompatEnabled,
            com.applovin.sdk.R.attr.firstBaselineToTopHeight,
            com.applovin.sdk.R.attr.fontFamily,
            com.applovin.sdk.R.attr.fontVariationSettings,
            com.applovin.sdk.R.attr.lastBaselineToBottomHeight,
            com.applovin.sdk.R.attr.lineHeight,
            com.applovin.sdk.R.attr.textAllCaps,
            com.applovin.sdk.R.attr.textLocale
        )

        /**
         * The two literals take indices 0 and 1, so actionBarDivider is index 2. An insertion
         * anywhere before the end moves every later attribute by one.
         */
        @JvmField
        val appThemeAttrs: IntArray = intArrayOf(
            16842839,
            16842926,
            com.applovin.sdk.R.attr.actionBarDivider,
            com.applovin.sdk.R.attr.actionBarItemBackground,
            com.applovin.sdk.R.attr.actionBarPopupTheme,
            com.applovin.sdk.R.attr.actionBarSize,
            com.applovin.sdk.R.attr.actionBarSplitStyle,
            com.applovin.sdk.R.attr.actionBarStyle,
            com.applovin.sdk.R.attr.actionBarTabBarStyle,
            com.applovin.sdk.R.attr.actionBarTabStyle,
            com.applovin.sdk.R.attr.actionBarTabTextStyle,
            com.applovin.sdk.R.attr.actionBarTheme,
            com.applovin.sdk.R.attr.actionBarWidgetTheme,
            com.applovin.sdk.R.attr.actionButtonStyle,
            com.applovin.sdk.R.attr.actionDropDownStyle,
            com.applovin.sdk.R.attr.actionMenuTextAppearance,
            com.applovin.sdk.R.attr.actionMenuTextColor,
            com.applovin.sdk.R.attr.actionModeBackground,
            com.applovin.sdk.R.attr.actionModeCloseButtonStyle,
            com.yausername.youtubedl_android.R.attr.actionModeCloseContentDescription,
            com.applovin.sdk.R.attr.actionModeCloseDrawable,
            com.applovin.sdk.R.attr.actionModeCopyDrawable,
            com.applovin.sdk.R.attr.actionModeCutDrawable,
            com.applovin.sdk.R.attr.actionModeFindDrawable,
            com.applovin.sdk.R.attr.actionModePasteDrawable,
            com.applovin.sdk.R.attr.actionModePopupWindowStyle,
            com.applovin.sdk.R.attr.actionModeSelectAllDrawable,
            com.applovin.sdk.R.attr.actionModeShareDrawable,
            com.applovin.sdk.R.attr.actionModeSplitBackground,
            com.applovin.sdk.R.attr.actionModeStyle,
            com.yausername.youtubedl_android.R.attr.actionModeTheme,
            com.applovin.sdk.R.attr.actionModeWebSearchDrawable,
            com.applovin.sdk.R.attr.actionOverflowButtonStyle,
            com.applovin.sdk.R.attr.actionOverflowMenuStyle,
            com.applovin.sdk.R.attr.activityChooserViewStyle,
            com.applovin.sdk.R.attr.alertDialogButtonGroupStyle,
            com.applovin.sdk.R.attr.alertDialogCenterButtons,
            com.applovin.sdk.R.attr.alertDialogStyle,
            com.applovin.sdk.R.attr.alertDialogTheme,
            com.applovin.sdk.R.attr.autoCompleteTextViewStyle,
            com.applovin.sdk.R.attr.borderlessButtonStyle,
            com.applovin.sdk.R.attr.buttonBarButtonStyle,
            com.applovin.sdk.R.attr.buttonBarNegativeButtonStyle,
            com.applovin.sdk.R.attr.buttonBarNeutralButtonStyle,
            com.applovin.sdk.R.attr.buttonBarPositiveButtonStyle,
            com.applovin.sdk.R.attr.buttonBarStyle,
            com.applovin.sdk.R.attr.buttonStyle,
            com.applovin.sdk.R.attr.buttonStyleSmall,
            com.applovin.sdk.R.attr.checkboxStyle,
            com.applovin.sdk.R.attr.checkedTextViewStyle,
            com.applovin.sdk.R.attr.colorAccent,
            com.applovin.sdk.R.attr.colorBackgroundFloating,
            com.applovin.sdk.R.attr.colorButtonNormal,
            com.applovin.sdk.R.attr.colorControlActivated,
            com.applovin.sdk.R.attr.colorControlHighlight,
            com.applovin.sdk.R.attr.colorControlNormal,
            com.applovin.sdk.R.attr.colorError,
            com.applovin.sdk.R.attr.colorPrimary,
            com.applovin.sdk.R.attr.colorPrimaryDark,
            com.applovin.sdk.R.attr.colorSwitchThumbNormal,
            com.applovin.sdk.R.attr.controlBackground,
            com.applovin.sdk.R.attr.dialogCornerRadius,
            com.applovin.sdk.R.attr.dialogPreferredPadding,
            com.applovin.sdk.R.attr.dialogTheme,
            com.applovin.sdk.R.attr.dividerHorizontal,
            com.applovin.sdk.R.attr.dividerVertical,
            com.applovin.sdk.R.attr.dropDownListViewStyle,
            com.applovin.sdk.R.attr.dropdownListPreferredItemHeight,
            com.applovin.sdk.R.attr.editTextBackground,
            com.applovin.sdk.R.attr.editTextColor,
            com.applovin.sdk.R.attr.editTextStyle,
            com.applovin.sdk.R.attr.homeAsUpIndicator,
            com.applovin.sdk.R.attr.imageButtonStyle,
            com.applovin.sdk.R.attr.listChoiceBackgroundIndicator,
            com.applovin.sdk.R.attr.listChoiceIndicatorMultipleAnimated,
            com.applovin.sdk.R.attr.listChoiceIndicatorSingleAnimated,
            com.applovin.sdk.R.attr.listDividerAlertDialog,
            com.applovin.sdk.R.attr.listMenuViewStyle,
            com.applovin.sdk.R.attr.listPopupWindowStyle,
            com.applovin.sdk.R.attr.listPreferredItemHeight,
            com.applovin.sdk.R.attr.listPreferredItemHeightLarge,
            com.applovin.sdk.R.attr.listPreferredItemHeightSmall,
            com.applovin.sdk.R.attr.listPreferredItemPaddingEnd,
            com.applovin.sdk.R.attr.listPreferredItemPaddingLeft,
            com.applovin.sdk.R.attr.listPreferredItemPaddingRight,
            com.applovin.sdk.R.attr.listPreferredItemPaddingStart,
            com.applovin.sdk.R.attr.panelBackground,
            com.applovin.sdk.R.attr.panelMenuListTheme,
            com.applovin.sdk.R.attr.panelMenuListWidth,
            com.applovin.sdk.R.attr.popupMenuStyle,
            com.applovin.sdk.R.attr.popupWindowStyle,
            com.applovin.sdk.R.attr.radioButtonStyle,
            com.applovin.sdk.R.attr.ratingBarStyle,
            com.applovin.sdk.R.attr.ratingBarStyleIndicator,
            com.applovin.sdk.R.attr.ratingBarStyleSmall,
            com.applovin.sdk.R.attr.searchViewStyle,
            com.applovin.sdk.R.attr.seekBarStyle,
            com.applovin.sdk.R.attr.selectableItemBackground,
            com.applovin.sdk.R.attr.selectableItemBackgroundBorderless,
            com.applovin.sdk.R.attr.spinnerDropDownItemStyle,
            com.applovin.sdk.R.attr.spinnerStyle,
            com.applovin.sdk.R.attr.switchStyle,
            com.applovin.sdk.R.attr.textAppearanceLargePopupMenu,
            com.applovin.sdk.R.attr.textAppearanceListItem,
            com.applovin.sdk.R.attr.textAppearanceListItemSecondary,
            com.applovin.sdk.R.attr.textAppearanceListItemSmall,
            com.applovin.sdk.R.attr.textAppearancePopupMenuHeader,
            com.applovin.sdk.R.attr.textAppearanceSearchResultSubtitle,
            com.applovin.sdk.R.attr.textAppearanceSearchResultTitle,
            com.applovin.sdk.R.attr.textAppearanceSmallPopupMenu,
            com.applovin.sdk.R.attr.textColorAlertDialogListItem,
            com.applovin.sdk.R.attr.textColorSearchUrl,
            com.applovin.sdk.R.attr.toolbarNavigationButtonStyle,
            com.applovin.sdk.R.attr.toolbarStyle,
            com.applovin.sdk.R.attr.tooltipForegroundColor,
            com.applovin.sdk.R.attr.tooltipFrameBackground,
            com.applovin.sdk.R.attr.viewInflaterClass,
            com.applovin.sdk.R.attr.windowActionBar,
            com.applovin.sdk.R.attr.windowActionBarOverlay,
            com.applovin.sdk.R.attr.windowActionModeOverlay,
            com.applovin.sdk.R.attr.windowFixedHeightMajor,
            com.applovin.sdk.R.attr.windowFixedHeightMinor,
            com.applovin.sdk.R.attr.windowFixedWidthMajor,
            com.applovin.sdk.R.attr.windowFixedWidthMinor,
            com.applovin.sdk.R.attr.windowMinWidthMajor,
            com.applovin.sdk.R.attr.windowMinWidthMinor,
            com.applovin.sdk.R.attr.windowNoTitle
        )

        /**
         * A single entry, so allowStacking is always read at index 0.
         */
        @JvmField
        val allowStackingAttrs: IntArray = intArrayOf(com.applovin.sdk.R.attr.allowStacking)

        /**
         * The literal is at 0 and the three checkMark entries are at 1 to 3. Those three come from
         * a different R class than most entries in this file.
         */
        @JvmField
        val checkboxAttrs: IntArray = intArrayOf(
            16843016,
            com.yausername.youtubedl_android.R.attr.checkMarkCompat,
            com.yausername.youtubedl_android.R.attr.checkMarkTint,
            com.yausername.youtubedl_android.R.attr.checkMarkTintMode
        )

        /**
         * The literal is at 0, followed by buttonCompat at 1, buttonTint at 2 and buttonTintMode
         * at 3.
         */
        @JvmField
        val compoundButtonAttrs: IntArray = intArrayOf(
            16843015,
            com.applovin.sdk.R.attr.buttonCompat,
            com.applovin.sdk.R.attr.buttonTint,
            com.applovin.sdk.R.attr.buttonTintMode
        )

        /**
         * Five ascending literals at indices 0 to 4. They are followed by divider at 5,
         * dividerPadding at 6, measureWithLargestChild at 7 and showDividers at 8.
         */
        @JvmField
        val linearLayoutAttrs: IntArray = intArrayOf(
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            com.applovin.sdk.R.attr.divider,
            com.applovin.sdk.R.attr.dividerPadding,
            com.applovin.sdk.R.attr.measureWithLargestChild,
            com.applovin.sdk.R.attr.showDividers
        )

        /**
         * Two literals, at indices 0 and 1.
         */
        @JvmField
        val dividerAttrs: IntArray = intArrayOf(16843436, 16843437)

        /**
         * Six ascending literals, indices 0 to 5.
         */
        @JvmField
        val frameLayoutAttrs: IntArray = intArrayOf(16842766, 16842960, 16843156, 16843230, 16843231, 16843232)

        /**
         * 23 entries. Thirteen ascending literals fill indices 0 to 12, then actionLayout is at 13
         * and tooltipText is last at 22.
         */
        @JvmField
        val menuItemAttrs: IntArray = intArrayOf(
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            com.applovin.sdk.R.attr.actionLayout,
            com.applovin.sdk.R.attr.actionProviderClass,
            com.applovin.sdk.R.attr.actionViewClass,
            com.applovin.sdk.R.attr.alphabeticModifiers,
            com.applovin.sdk.R.attr.contentDescription,
            com.applovin.sdk.R.attr.iconTint,
            com.applovin.sdk.R.attr.iconTintMode,
            com.applovin.sdk.R.attr.numericModifiers,
            com.applovin.sdk.R.attr.showAsAction,
            com.applovin.sdk.R.attr.tooltipText
        )

        /**
         * Seven literals at 0 to 6, then preserveIconSpacing at 7 and subMenuArrow at 8.
         */
        @JvmField
        val popupMenuAttrs: IntArray = intArrayOf(
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            com.applovin.sdk.R.attr.preserveIconSpacing,
            com.applovin.sdk.R.attr.subMenuArrow
        )

        /**
         * Two literals at 0 and 1, with overlapAnchor at index 2.
         */
        @JvmField
        val popupWindowAttrs: IntArray = intArrayOf(16843126, 16843465, com.applovin.sdk.R.attr.overlapAnchor)

        /**
         * Two entries: paddingBottomNoButtons at 0 and paddingTopNoTitle at 1.
         */
        @JvmField
        val dialogPaddingAttrs: IntArray = intArrayOf(
            com.applovin.sdk.R.attr.paddingBottomNoButtons,
            com.applovin.sdk.R.attr.paddingTopNoTitle
        )

        /**
         * 17 entries. Four literals at 0 to 3, then closeIcon at 4 through voiceIcon at 16.
         */
        @JvmField
        val searchViewAttrs: IntArray = intArrayOf(
            16842970,
            16843039,
            16843296,
            16843364,
            com.applovin.sdk.R.attr.closeIcon,
            com.applovin.sdk.R.attr.commitIcon,
            com.applovin.sdk.R.attr.defaultQueryHint,
            com.applovin.sdk.R.attr.goIcon,
            com.applovin.sdk.R.attr.iconifiedByDefault,
            com.applovin.sdk.R.attr.layout,
            com.applovin.sdk.R.attr.queryBackground,
            com.applovin.sdk.R.attr.queryHint,
            com.applovin.sdk.R.attr.searchHintIcon,
            com.applovin.sdk.R.attr.searchIcon,
            com.applovin.sdk.R.attr.submitBackground,
            com.applovin.sdk.R.attr.suggestionRowLayout,
            com.applovin.sdk.R.attr.voiceIcon
        )

        /**
         * Four literals at 0 to 3, with popupTheme last at index 4.
         */
        @JvmField
        val spinnerAttrs: IntArray = intArrayOf(
            16842930,
            16843126,
            16843131,
            16843362,
            com.applovin.sdk.R.attr.popupTheme
        )

        /**
         * 14 entries. Three literals at 0 to 2, then showText at 3 through trackTintMode at 13.
         */
        @JvmField
        val switchAttrs: IntArray = intArrayOf(
            16843044,
            16843045,
            16843074,
            com.applovin.sdk.R.attr.showText,
            com.applovin.sdk.R.attr.splitTrack,
            com.applovin.sdk.R.attr.switchMinWidth,
            com.applovin.sdk.R.attr.switchPadding,
            com.applovin.sdk.R.attr.switchTextAppearance,
            com.applovin.sdk.R.attr.thumbTextPadding,
            com.applovin.sdk.R.attr.thumbTint,
            com.applovin.sdk.R.attr.thumbTintMode,
            com.applovin.sdk.R.attr.track,
            com.applovin.sdk.R.attr.trackTint,
            com.applovin.sdk.R.attr.trackTintMode
        )

        /**
         * 16 entries. Twelve ascending literals at 0 to 11, then fontFamily at 12 and textLocale
         * at 15. fontFamily is index 17 in autoSizeTextAttrs, so an index that is valid for one
         * array cannot be reused for another.
         */
        @JvmField
        val fontAttrs: IntArray = intArrayOf(
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            com.applovin.sdk.R.attr.fontFamily,
            com.applovin.sdk.R.attr.fontVariationSettings,
            com.applovin.sdk.R.attr.textAllCaps,
            com.applovin.sdk.R.attr.textLocale
        )

        /**
         * 30 entries. The literals are at 0 and 1, buttonGravity at 2, and titleTextColor last at
         * 29. popupTheme is index 17 here, 22 in actionBarAttrs and 4 in spinnerAttrs.
         */
        @JvmField
        val toolbarAttrs: IntArray = intArrayOf(
            16842927,
            16843072,
            com.applovin.sdk.R.attr.buttonGravity,
            com.applovin.sdk.R.attr.collapseContentDescription,
            com.applovin.sdk.R.attr.collapseIcon,
            com.applovin.sdk.R.attr.contentInsetEnd,
            com.applovin.sdk.R.attr.contentInsetEndWithActions,
            com.applovin.sdk.R.attr.contentInsetLeft,
            com.applovin.sdk.R.attr.contentInsetRight,
            com.applovin.sdk.R.attr.contentInsetStart,
            com.applovin.sdk.R.attr.contentInsetStartWithNavigation,
            com.applovin.sdk.R.attr.logo,
            com.applovin.sdk.R.attr.logoDescription,
            com.applovin.sdk.R.attr.maxButtonHeight,
            com.applovin.sdk.R.attr.menu,
            com.applovin.sdk.R.attr.navigationContentDescription,
            com.applovin.sdk.R.attr.navigationIcon,
            com.applovin.sdk.R.attr.popupTheme,
            com.applovin.sdk.R.attr.subtitle,
            com.applovin.sdk.R.attr.subtitleTextAppearance,
            com.applovin.sdk.R.attr.subtitleTextColor,
            com.applovin.sdk.R.attr.title,
            com.applovin.sdk.R.attr.titleMargin,
            com.applovin.sdk.R.attr.titleMarginBottom,
            com.applovin.sdk.R.attr.titleMarginEnd,
            com.applovin.sdk.R.attr.titleMarginStart,
            com.applovin.sdk.R.attr.titleMarginTop,
            com.applovin.sdk.R.attr.titleMargins,
            com.applovin.sdk.R.attr.titleTextAppearance,
            com.applovin.sdk.R.attr.titleTextColor
        )

        /**
         * Two literals at 0 and 1, then paddingEnd at 2, paddingStart at 3 and theme at 4.
         */
        @JvmField
        val viewStubAttrs: IntArray = intArrayOf(
            16842752,
            16842970,
            com.applovin.sdk.R.attr.paddingEnd,
            com.applovin.sdk.R.attr.paddingStart,
            com.applovin.sdk.R.attr.theme
        )

        /**
         * The literal is at 0, followed by backgroundTint at 1 and backgroundTintMode at 2.
         */
        @JvmField
        val viewBackgroundAttrs: IntArray = intArrayOf(
            16842964,
            com.applovin.sdk.R.attr.backgroundTint,
            com.applovin.sdk.R.attr.backgroundTintMode
        )

        /**
         * Three ascending literals. 16842994 is index 1 here but index 0 in alertDialogAttrs.
         */
        @JvmField
        val gradientAttrs: IntArray = intArrayOf(16842960, 16842994, 16842995)

        /**
         * Three entries: buttonSize at 0, colorScheme at 1 and scopeUris at 2.
         */
        @JvmField
        val signInButtonAttrs: IntArray = intArrayOf(
            com.applovin.sdk.R.attr.buttonSize,
            com.applovin.sdk.R.attr.colorScheme,
            com.applovin.sdk.R.attr.scopeUris
        )

        /**
         * A second instance, separate from defaultHolder. Changes that rely on identity must pick
         * one of the two consistently.
         */
        @JvmField
        val sharedInstance: LibraryStyleables = LibraryStyleables()

        /**
         * Ten entries from a third R class, from carousel_backwardTransition at 0 to
         * carousel_touchUp_velocityThreshold at 9.
         */
        @JvmField
        val carouselAttrs: IntArray = intArrayOf(
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.carousel_backwardTransition,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.carousel_emptyViewsBehavior,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.carousel_firstView,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.carousel_forwardTransition,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.carousel_infinite,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.carousel_nextState,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.carousel_previousState,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.carousel_touchUpMode,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.carousel_touchUp_dampeningFactor,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.carousel_touchUp_velocityThreshold
        )

        /**
         * 27 ascending literals fill indices 0 to 26, so animateCircleAngleTo is index 27,
         * animateRelativeTo 28 and barrierAllowsGoneWidgets 29.
         */
        @JvmField
        val constraintAttrs: IntArray = intArrayOf(
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
            16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.animateCircleAngleTo,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.animateRelativeTo,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.barrierAllowsGoneWidgets,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.barrierDirection,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.barrierMargin,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.chainUseRtl,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.constraint_referenced_ids,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.constraint_referenced_tags,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.drawPath,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_firstHorizontalBias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_firstHorizontalStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_firstVerticalBias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_firstVerticalStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_horizontalAlign,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_horizontalBias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_horizontalGap,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_horizontalStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_lastHorizontalBias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_lastHorizontalStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_lastVerticalBias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_lastVerticalStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_maxElementsWrap,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_verticalAlign,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_verticalBias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_verticalGap,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_verticalStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_wrapMode,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.guidelineUseRtl,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constrainedHeight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constrainedWidth,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBaseline_creator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBaseline_toBaselineOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBaseline_toBottomOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBaseline_toTopOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBottom_creator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBottom_toBottomOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBottom_toTopOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintCircle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintCircleAngle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintCircleRadius,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintDimensionRatio,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintEnd_toEndOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintEnd_toStartOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintGuide_begin,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintGuide_end,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintGuide_percent,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHeight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHeight_default,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHeight_max,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHeight_min,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHeight_percent,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHorizontal_bias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHorizontal_chainStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHorizontal_weight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintLeft_creator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintLeft_toLeftOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintLeft_toRightOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintRight_creator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintRight_toLeftOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintRight_toRightOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintStart_toEndOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintStart_toStartOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintTag,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintTop_creator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintTop_toBottomOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintTop_toTopOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintVertical_bias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintVertical_chainStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintVertical_weight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintWidth,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintWidth_default,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintWidth_max,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintWidth_min,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintWidth_percent,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_editor_absoluteX,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_editor_absoluteY,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginBaseline,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginBottom,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginEnd,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginLeft,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginRight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginStart,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginTop,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_marginBaseline,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_wrapBehaviorInParent,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionProgress,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionStagger,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.pathMotionArc,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.pivotAnchor,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.polarRelativeTo,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.quantizeMotionInterpolator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.quantizeMotionPhase,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.quantizeMotionSteps,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.transformPivotTarget,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.transitionEasing,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.transitionPathRotate,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.visibilityMode
        )

        /**
         * 25 literals this time, so barrierAllowsGoneWidgets is index 25 here against 29 in
         * constraintAttrs. The two arrays share names but not positions.
         */
        @JvmField
        val constraintLayoutAttrs: IntArray = intArrayOf(
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996,
            16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072,
            16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.barrierAllowsGoneWidgets,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.barrierDirection,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.barrierMargin,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.chainUseRtl,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.circularflow_angles,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.circularflow_defaultAngle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.circularflow_defaultRadius,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.circularflow_radiusInDP,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.circularflow_viewCenter,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.constraintSet,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.constraint_referenced_ids,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.constraint_referenced_tags,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_firstHorizontalBias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_firstHorizontalStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_firstVerticalBias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_firstVerticalStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_horizontalAlign,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_horizontalBias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_horizontalGap,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_horizontalStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_lastHorizontalBias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_lastHorizontalStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_lastVerticalBias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_lastVerticalStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_maxElementsWrap,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_verticalAlign,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_verticalBias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_verticalGap,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_verticalStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_wrapMode,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.guidelineUseRtl,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layoutDescription,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constrainedHeight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constrainedWidth,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBaseline_creator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBaseline_toBaselineOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBaseline_toBottomOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBaseline_toTopOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBottom_creator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBottom_toBottomOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBottom_toTopOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintCircle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintCircleAngle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintCircleRadius,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintDimensionRatio,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintEnd_toEndOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintEnd_toStartOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintGuide_begin,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintGuide_end,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintGuide_percent,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHeight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHeight_default,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHeight_max,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHeight_min,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHeight_percent,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHorizontal_bias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHorizontal_chainStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHorizontal_weight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintLeft_creator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintLeft_toLeftOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintLeft_toRightOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintRight_creator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintRight_toLeftOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintRight_toRightOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintStart_toEndOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintStart_toStartOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintTag,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintTop_creator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintTop_toBottomOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintTop_toTopOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintVertical_bias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintVertical_chainStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintVertical_weight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintWidth,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintWidth_default,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintWidth_max,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintWidth_min,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintWidth_percent,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_editor_absoluteX,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_editor_absoluteY,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginBaseline,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginBottom,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginEnd,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginLeft,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginRight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginStart,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginTop,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_marginBaseline,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_optimizationLevel,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_wrapBehaviorInParent
        )

        /**
         * Four entries, from reactiveGuide_animateChange at 0 to reactiveGuide_valueId at 3.
         */
        @JvmField
        val reactiveGuideAttrs: IntArray = intArrayOf(
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.reactiveGuide_animateChange,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.reactiveGuide_applyToAllConstraintSets,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.reactiveGuide_applyToConstraintSet,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.reactiveGuide_valueId
        )

        /**
         * Two entries: content at 0 and placeholder_emptyVisibility at 1.
         */
        @JvmField
        val placeholderAttrs: IntArray = intArrayOf(
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.content,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.placeholder_emptyVisibility
        )

        /**
         * The 27 literals match constraintAttrs in value and order, but the R.attr tail differs.
         * This array has no constraint_referenced_tags, so drawPath is index 34 here and 35 in
         * constraintAttrs. Indices past 26 do not line up between the two.
         */
        @JvmField
        val constraintOverrideAttrs: IntArray = intArrayOf(
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
            16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.animateCircleAngleTo,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.animateRelativeTo,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.barrierAllowsGoneWidgets,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.barrierDirection,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.barrierMargin,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.chainUseRtl,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.constraint_referenced_ids,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.drawPath,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_firstHorizontalBias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_firstHorizontalStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_firstVerticalBias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_firstVerticalStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_horizontalAlign,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_horizontalBias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_horizontalGap,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_horizontalStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_lastHorizontalBias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_lastHorizontalStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_lastVerticalBias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_lastVerticalStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_maxElementsWrap,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_verticalAlign,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_verticalBias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_verticalGap,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_verticalStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_wrapMode,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.guidelineUseRtl,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constrainedHeight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constrainedWidth,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBaseline_creator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBottom_creator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintCircleAngle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintCircleRadius,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintDimensionRatio,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintGuide_begin,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintGuide_end,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintGuide_percent,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHeight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHeight_default,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHeight_max,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHeight_min,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHeight_percent,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHorizontal_bias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHorizontal_chainStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHorizontal_weight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintLeft_creator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintRight_creator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintTag,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintTop_creator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintVertical_bias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintVertical_chainStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintVertical_weight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintWidth,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintWidth_default,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintWidth_max,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintWidth_min,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintWidth_percent,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_editor_absoluteX,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_editor_absoluteY,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginBaseline,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginBottom,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginEnd,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginLeft,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginRight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginStart,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginTop,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_marginBaseline,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_wrapBehaviorInParent,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionProgress,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionStagger,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionTarget,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.pathMotionArc,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.pivotAnchor,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.polarRelativeTo,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.quantizeMotionInterpolator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.quantizeMotionPhase,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.quantizeMotionSteps,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.transformPivotTarget,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.transitionEasing,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.transitionPathRotate,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.visibilityMode
        )

        /**
         * 29 literals. They are the constraintAttrs literals with two more values inserted at
         * indices 13 and 14, which pushes animateCircleAngleTo to index 29 instead of 27.
         */
        @JvmField
        val constraintSetAttrs: IntArray = intArrayOf(
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
            16843840,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.animateCircleAngleTo,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.animateRelativeTo,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.barrierAllowsGoneWidgets,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.barrierDirection,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.barrierMargin,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.chainUseRtl,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.constraintRotate,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.constraint_referenced_ids,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.constraint_referenced_tags,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.deriveConstraintsFrom,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.drawPath,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_firstHorizontalBias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_firstHorizontalStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_firstVerticalBias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_firstVerticalStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_horizontalAlign,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_horizontalBias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_horizontalGap,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_horizontalStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_lastHorizontalBias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_lastHorizontalStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_lastVerticalBias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_lastVerticalStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_maxElementsWrap,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_verticalAlign,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_verticalBias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_verticalGap,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_verticalStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.flow_wrapMode,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.guidelineUseRtl,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constrainedHeight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constrainedWidth,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBaseline_creator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBaseline_toBaselineOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBaseline_toBottomOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBaseline_toTopOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBottom_creator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBottom_toBottomOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBottom_toTopOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintCircle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintCircleAngle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintCircleRadius,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintDimensionRatio,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintEnd_toEndOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintEnd_toStartOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintGuide_begin,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintGuide_end,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintGuide_percent,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHeight_default,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHeight_max,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHeight_min,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHeight_percent,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHorizontal_bias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHorizontal_chainStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHorizontal_weight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintLeft_creator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintLeft_toLeftOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintLeft_toRightOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintRight_creator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintRight_toLeftOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintRight_toRightOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintStart_toEndOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintStart_toStartOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintTag,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintTop_creator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintTop_toBottomOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintTop_toTopOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintVertical_bias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintVertical_chainStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintVertical_weight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintWidth_default,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintWidth_max,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintWidth_min,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintWidth_percent,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_editor_absoluteX,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_editor_absoluteY,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginBaseline,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginBottom,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginEnd,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginLeft,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginRight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginStart,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginTop,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_marginBaseline,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_wrapBehaviorInParent,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionProgress,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionStagger,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.pathMotionArc,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.pivotAnchor,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.polarRelativeTo,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.quantizeMotionSteps,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.transitionEasing,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.transitionPathRotate
        )

        /**
         * Eleven entries, with attributeName at 0 and methodName last at 10.
         */
        @JvmField
        val customAttributeAttrs: IntArray = intArrayOf(
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.attributeName,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.customBoolean,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.customColorDrawableValue,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.customColorValue,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.customDimension,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.customFloatValue,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.customIntegerValue,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.customPixelDimension,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.customReference,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.customStringValue,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.methodName
        )

        /**
         * Fourteen entries, from altSrc at 0 to warmth at 13.
         */
        @JvmField
        val imageFilterAttrs: IntArray = intArrayOf(
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.altSrc,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.blendSrc,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.brightness,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.contrast,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.crossfade,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.imagePanX,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.imagePanY,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.imageRotate,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.imageZoom,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.overlay,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.round,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.roundPercent,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.saturation,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.warmth
        )

        /**
         * Twelve ascending literals at 0 to 11, then curveFit at 12 through transitionPathRotate
         * at 18.
         */
        @JvmField
        val keyAttributeAttrs: IntArray = intArrayOf(
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.curveFit,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.framePosition,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionProgress,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionTarget,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.transformPivotTarget,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.transitionEasing,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.transitionPathRotate
        )

        /**
         * Ten literals at 0 to 9, then curveFit at 10 and waveVariesBy last at 20.
         */
        @JvmField
        val keyCycleAttrs: IntArray = intArrayOf(
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.curveFit,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.framePosition,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionProgress,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionTarget,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.transitionEasing,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.transitionPathRotate,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.waveOffset,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.wavePeriod,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.wavePhase,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.waveShape,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.waveVariesBy
        )

        /**
         * No literals, so curveFit is index 0 here but index 10 in keyCycleAttrs. transitionEasing
         * is last at 11.
         */
        @JvmField
        val keyPositionAttrs: IntArray = intArrayOf(
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.curveFit,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.drawPath,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.framePosition,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.keyPositionType,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionTarget,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.pathMotionArc,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.percentHeight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.percentWidth,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.percentX,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.percentY,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.sizePercent,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.transitionEasing
        )

        /**
         * Same ten literals as keyCycleAttrs, but the tail differs. waveDecay sits at 16, which
         * pushes wavePeriod to 18 where keyCycleAttrs has it at 17, and waveShape is last at 20.
         */
        @JvmField
        val keyTimeCycleAttrs: IntArray = intArrayOf(
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.curveFit,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.framePosition,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionProgress,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionTarget,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.transitionEasing,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.transitionPathRotate,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.waveDecay,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.waveOffset,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.wavePeriod,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.wavePhase,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.waveShape
        )

        /**
         * Thirteen entries, from framePosition at 0 to viewTransitionOnPositiveCross at 12.
         */
        @JvmField
        val keyTriggerAttrs: IntArray = intArrayOf(
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.framePosition,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionTarget,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motion_postLayoutCollision,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motion_triggerOnCollision,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.onCross,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.onNegativeCross,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.onPositiveCross,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.triggerId,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.triggerReceiver,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.triggerSlack,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.viewTransitionOnCross,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.viewTransitionOnNegativeCross,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.viewTransitionOnPositiveCross
        )

        /**
         * Nine ascending literals at 0 to 8, so barrierAllowsGoneWidgets is index 9. The array
         * ends with maxHeight, maxWidth, minHeight and minWidth.
         */
        @JvmField
        val layoutAttrs: IntArray = intArrayOf(
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
            16843702,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.barrierAllowsGoneWidgets,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.barrierDirection,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.barrierMargin,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.chainUseRtl,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.constraint_referenced_ids,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.constraint_referenced_tags,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.guidelineUseRtl,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constrainedHeight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constrainedWidth,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBaseline_creator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBaseline_toBaselineOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBaseline_toBottomOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBaseline_toTopOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBottom_creator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBottom_toBottomOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintBottom_toTopOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintCircle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintCircleAngle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintCircleRadius,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintDimensionRatio,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintEnd_toEndOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintEnd_toStartOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintGuide_begin,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintGuide_end,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintGuide_percent,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHeight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHeight_default,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHeight_max,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHeight_min,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHeight_percent,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHorizontal_bias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHorizontal_chainStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintHorizontal_weight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintLeft_creator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintLeft_toLeftOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintLeft_toRightOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintRight_creator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintRight_toLeftOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintRight_toRightOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintStart_toEndOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintStart_toStartOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintTop_creator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintTop_toBottomOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintTop_toTopOf,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintVertical_bias,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintVertical_chainStyle,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintVertical_weight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintWidth,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintWidth_default,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintWidth_max,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintWidth_min,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintWidth_percent,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_editor_absoluteX,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_editor_absoluteY,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginBaseline,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginBottom,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginEnd,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginLeft,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginRight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginStart,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_goneMarginTop,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_marginBaseline,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_wrapBehaviorInParent,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.maxHeight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.maxWidth,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.minHeight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.minWidth
        )

        /**
         * Six entries, from mock_diagonalsColor at 0 to mock_showLabel at 5.
         */
        @JvmField
        val mockViewAttrs: IntArray = intArrayOf(
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.mock_diagonalsColor,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.mock_label,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.mock_labelBackgroundColor,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.mock_labelColor,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.mock_showDiagonals,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.mock_showLabel
        )

        /**
         * Ten entries, from animateCircleAngleTo at 0 to transitionEasing at 9.
         */
        @JvmField
        val motionAttrs: IntArray = intArrayOf(
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.animateCircleAngleTo,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.animateRelativeTo,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.drawPath,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionPathRotate,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionStagger,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.pathMotionArc,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.quantizeMotionInterpolator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.quantizeMotionPhase,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.quantizeMotionSteps,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.transitionEasing
        )

        /**
         * Eight entries, from motionEffect_alpha at 0 to motionEffect_viewTransition at 7.
         */
        @JvmField
        val motionEffectAttrs: IntArray = intArrayOf(
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionEffect_alpha,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionEffect_end,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionEffect_move,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionEffect_start,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionEffect_strict,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionEffect_translationX,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionEffect_translationY,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionEffect_viewTransition
        )

        /**
         * Two entries: onHide at 0 and onShow at 1.
         */
        @JvmField
        val motionHelperAttrs: IntArray = intArrayOf(
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.onHide,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.onShow
        )

        /**
         * Nine ascending literals at 0 to 8, then borderRound at 9 through textureWidth at 24.
         */
        @JvmField
        val motionLabelAttrs: IntArray = intArrayOf(
            16842901, 16842902, 16842903, 16842904, 16842927, 16843087, 16843108, 16843692,
            16844085,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.borderRound,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.borderRoundPercent,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.scaleFromTextSize,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.textBackground,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.textBackgroundPanX,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.textBackgroundPanY,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.textBackgroundRotate,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.textBackgroundZoom,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.textOutlineColor,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.textOutlineThickness,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.textPanX,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.textPanY,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.textureBlurFactor,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.textureEffect,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.textureHeight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.textureWidth
        )

        /**
         * Six entries, from applyMotionScene at 0 to showPaths at 5.
         */
        @JvmField
        val motionLayoutAttrs: IntArray = intArrayOf(
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.applyMotionScene,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.currentState,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layoutDescription,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionDebug,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionProgress,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.showPaths
        )

        /**
         * Two entries: defaultDuration at 0 and layoutDuringTransition at 1.
         */
        @JvmField
        val motionSceneAttrs: IntArray = intArrayOf(
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.defaultDuration,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layoutDuringTransition
        )

        /**
         * Three entries, with telltales_tailColor at 0 and telltales_velocityMode at 2.
         */
        @JvmField
        val motionTelltalesAttrs: IntArray = intArrayOf(
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.telltales_tailColor,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.telltales_tailScale,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.telltales_velocityMode
        )

        /**
         * Two entries: clickAction at 0 and targetId at 1.
         */
        @JvmField
        val onClickAttrs: IntArray = intArrayOf(
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.clickAction,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.targetId
        )

        /**
         * Nineteen entries, from autoCompleteMode at 0 to touchRegionId at 18.
         */
        @JvmField
        val onSwipeAttrs: IntArray = intArrayOf(
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.autoCompleteMode,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.dragDirection,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.dragScale,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.dragThreshold,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.limitBoundsTo,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.maxAcceleration,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.maxVelocity,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.moveWhenScrollAtTop,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.nestedScrollFlags,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.onTouchUp,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.rotationCenterId,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.springBoundary,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.springDamping,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.springMass,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.springStiffness,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.springStopThreshold,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.touchAnchorId,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.touchAnchorSide,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.touchRegionId
        )

        /**
         * Two literals at 0 and 1, then layout_constraintTag at 2, motionProgress at 3 and
         * visibilityMode at 4.
         */
        @JvmField
        val propertySetAttrs: IntArray = intArrayOf(
            16842972, 16843551,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_constraintTag,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionProgress,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.visibilityMode
        )

        /**
         * The literal is at 0 and constraints at 1.
         */
        @JvmField
        val stateAttrs: IntArray = intArrayOf(
            16842960,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.constraints
        )

        /**
         * A single entry, so defaultState is read at index 0.
         */
        @JvmField
        val stateSetAttrs: IntArray = intArrayOf(
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.defaultState
        )

        /**
         * Eleven ascending literals at 0 to 10, with transformPivotTarget last at 11.
         */
        @JvmField
        val transformAttrs: IntArray = intArrayOf(
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.transformPivotTarget
        )

        /**
         * The literal is at 0, so autoTransition is 1 and transitionFlags is last at 10.
         */
        @JvmField
        val transitionAttrs: IntArray = intArrayOf(
            16842960,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.autoTransition,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.constraintSetEnd,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.constraintSetStart,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.duration,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layoutDuringTransition,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionInterpolator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.pathMotionArc,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.staggered,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.transitionDisable,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.transitionFlags
        )

        /**
         * Five entries, with constraints at 0 followed by the four region bounds at 1 to 4.
         */
        @JvmField
        val variantAttrs: IntArray = intArrayOf(
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.constraints,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.region_heightLessThan,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.region_heightMoreThan,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.region_widthLessThan,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.region_widthMoreThan
        )

        /**
         * The literal is at 0, then SharedValue at 1 through viewTransitionMode at 14.
         */
        @JvmField
        val viewTransitionAttrs: IntArray = intArrayOf(
            16842960,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.SharedValue,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.SharedValueId,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.clearsTag,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.duration,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.ifTagNotSet,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.ifTagSet,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionInterpolator,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.motionTarget,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.onStateTransition,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.pathMotionArc,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.setsTag,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.transitionDisable,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.upDuration,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.viewTransitionMode
        )

        /**
         * A single entry, so constraintSet is read at index 0.
         */
        @JvmField
        val includeAttrs: IntArray = intArrayOf(
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.constraintSet
        )

        /**
         * Two literals at 0 and 1, so srlAccentColor is index 2 and srlReboundDuration is last.
         */
        @JvmField
        val refreshLayoutAttrs: IntArray = intArrayOf(
            16842986, 16842987,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlAccentColor,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlDisableContentWhenLoading,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlDisableContentWhenRefresh,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlDragRate,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlEnableAutoLoadMore,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlEnableClipFooterWhenFixedBehind,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlEnableClipHeaderWhenFixedBehind,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlEnableFooterFollowWhenLoadFinished,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlEnableFooterFollowWhenNoMoreData,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlEnableFooterTranslationContent,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlEnableHeaderTranslationContent,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlEnableLoadMore,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlEnableLoadMoreWhenContentNotFull,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlEnableNestedScrolling,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlEnableOverScrollBounce,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlEnableOverScrollDrag,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlEnablePreviewInEditMode,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlEnablePureScrollMode,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlEnableRefresh,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlEnableScrollContentWhenLoaded,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlEnableScrollContentWhenRefreshed,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlFixedFooterViewId,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlFixedHeaderViewId,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlFooterHeight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlFooterInsetStart,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlFooterMaxDragRate,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlFooterTranslationViewId,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlFooterTriggerRate,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlHeaderHeight,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlHeaderInsetStart,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlHeaderMaxDragRate,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlHeaderTranslationViewId,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlHeaderTriggerRate,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlPrimaryColor,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.srlReboundDuration
        )

        /**
         * Two entries: layout_srlBackgroundColor at 0 and layout_srlSpinnerStyle at 1.
         */
        @JvmField
        val refreshLayoutParamsAttrs: IntArray = intArrayOf(
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_srlBackgroundColor,
            com.video.downloader.ins.fetcher.scraper.social.meida.facebook.tweeter.downloader.R.attr.layout_srlSpinnerStyle
        )

        // Resumes the delegate with the task's result; when undispatched, runs inside the delegate's thread context.
        @JvmStatic
        fun <T> resume(task: DispatchedTask<T>, delegate: Continuation<T>, undispatched: Boolean) {
            // takeState consumes the task's stored state, so it is read only once here. The same
            // value feeds both the exception check and the success path.
            val state = task.takeState()
            // A non-null value means the task ended with an exception. The success value is
            // extracted only when this is null.
            val exception = task.getExceptionalResult(state)
            // Both outcomes are wrapped in a Kotlin Result so that exactly one resumeWith call
            // delivers either of them.
            val result: Result<T> = if (exception != null) {
                // The exception is passed on unchanged. Resuming with a failed Result makes the
                // coroutine throw it at its suspension point.
                Result.failure(exception)
            } else {
                // This is reached only when no exception was found, and it reads the value from
                // the same state taken above. The value can be null when T is a nullable type.
                Result.success(task.getSuccessfulResult<T>(state))
            }
            // On the undispatched path the wrapped continuation is resumed directly on the current
            // thread. The coroutine's thread context therefore has to be installed around that
            // call here.
            if (undispatched) {
                // When undispatched is true, the delegate must be a DispatchedContinuation. Any
                // other Continuation throws ClassCastException before anything is resumed or any
                // thread context is changed.
                val dispatched = delegate as DispatchedContinuation<T>
                // Unwrapping gives the continuation whose context supplies the thread elements.
                // The wrapper is still needed for countOrElement in the update call below.
                val continuation = dispatched.continuation
                // This is the context that the resumed code sees as its coroutine context, and it
                // selects which thread elements are updated and later restored.
                val context = continuation.context
                // updateThreadContext returns the value that restoreThreadContext needs later.
                // oldValue must stay untouched until it is passed back below.
                val oldValue = updateThreadContext(context, dispatched.countOrElement)
                // The extra call is made only when oldValue is not NO_THREAD_ELEMENTS. Otherwise
                // undispatchedCompletion stays null.
                val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                    kg.t_2.a(continuation, context)
                } else {
                    null
                }
                // The try opens only after the context is installed. An exception from
                // updateThreadContext therefore leaves nothing to restore, while anything thrown
                // by resumeWith still reaches the restore.
                try {
                    // This resumes the inner continuation, not the DispatchedContinuation wrapper,
                    // so this step is not dispatched a second time.
                    dispatched.continuation.resumeWith(result)
                } finally {
                    // Pairs with the updateThreadContext call above by handing back the same
                    // context object and the saved oldValue, whatever the lookup above gave (no
                    // completion here has restored the context already).
                    restoreThreadContext(context, oldValue)
                }
            } else {
                // In the dispatched case the delegate's own resumeWith runs as is, and no thread
                // context is touched here.
                delegate.resumeWith(result)
            }
        }

        /**
         * Returns false only for the exact strings GET and HEAD. The comparison is case-sensitive,
         * so "get" returns true, as do "POST", "DELETE" and an empty string.
         */
        @JvmStatic
        fun permitsRequestBody(method: String): Boolean {
            // Kotlin's != on String compares contents, not references, so a method string built at
            // runtime gives the same answer as a literal.
            return method != "GET" && method != "HEAD"
        }
    }
}
