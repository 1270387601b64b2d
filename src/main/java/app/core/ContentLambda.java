/*
 * A function object that holds screen texts, a coroutine scope, a navigator, a snackbar callback
 * and several Compose state holders. When invoked with a composer and change flags, it forwards
 * all of them to LoginWithIdScreenKt.primaryActionButton and returns that call's result. Every
 * field is set once in the constructor. The state holders are the caller's own objects, so
 * primaryActionButton reads their current values on each call, and its writes reach the same
 * holders.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ContentLambda implements SuspendFunction2 {
    /**
     * These plain strings are texts handed unchanged to primaryActionButton on every invocation.
     */
    public final String $continueBoxText;
    public final String $emailText;
    public final String $headerText;

    public final String $phoneText;
    public final String $postalAddressText;
    public final String $postalCityText;
    public final String $postalCodeText;

    public final CoroutineScope $scope;
    public final PaddingValuesHolder $this_Column;
    public final String $workingBackText;
    public final String $fnText;
    public final Navigator $nav;
    public final ActionCallback $onShowSnackbar;
    public final String $regsScreenNotScheduleRem;
    public final String $regsScreenNotScheduleTitle;
    public final String $regsScreenScheduleDate;
    /**
     * Each $delegate field is a state object rather than a value. Passing the holder lets the
     * composable read and update the live value instead of a snapshot taken at construction.
     */
    public final MutableState $addressLine1$delegate;
    public final MutableState $agree$delegate;
    public final MutableState $checkBoxFocused$delegate;
    public final MutableState $dropdownExpanded$delegate;
    public final MutableState $emailEnabled$delegate;
    public final MutableState $emailVisible$delegate;
    public final MutableState $error$delegate;
    public final MutableState $isLoading$delegate;
    /**
     * An int state kept as MutableIntState, separate from the object states above.
     */
    public final MutableIntState $qualifierIndex$delegate;
    public final MutableState $showNextButton$delegate;
    public final MutableState $contentState$delegate;

    /**
     * The parameter order differs from the field order and from the argument order used in invoke.
     * Callers must follow this list, and since neighbouring parameters share a type, a swap would
     * still compile.
     */
    public ContentLambda(
            MutableIntState qualifierIndex, MutableState addressLine1, MutableState agree,
            MutableState emailVisible, MutableState dropdownExpanded, MutableState emailEnabled,
            MutableState checkBoxFocused, MutableState isLoading, MutableState error,
            MutableState showNextButton, MutableState contentState, String phoneText, String headerText,
            String postalAddressText, String emailText, String postalCityText, String postalCodeText,
            String workingBackText, String fnText, String regsScreenNotScheduleRem, String regsScreenScheduleDate,
            String continueBoxText, String regsScreenNotScheduleTitle, CoroutineScope scope,
            PaddingValuesHolder column, ActionCallback onShowSnackbar, Navigator nav) {
        this.$qualifierIndex$delegate = qualifierIndex;
        this.$addressLine1$delegate = addressLine1;
        this.$phoneText = phoneText;
        this.$headerText = headerText;
        this.$postalAddressText = postalAddressText;
        this.$agree$delegate = agree;
        this.$emailText = emailText;
        this.$postalCityText = postalCityText;
        this.$postalCodeText = postalCodeText;
        this.$emailVisible$delegate = emailVisible;
        this.$dropdownExpanded$delegate = dropdownExpanded;
        this.$workingBackText = workingBackText;
        this.$fnText = fnText;
        this.$emailEnabled$delegate = emailEnabled;
        this.$regsScreenNotScheduleRem = regsScreenNotScheduleRem;
        this.$scope = scope;
        this.$regsScreenScheduleDate = regsScreenScheduleDate;
        this.$this_Column = column;
        this.$checkBoxFocused$delegate = checkBoxFocused;
        this.$continueBoxText = continueBoxText;
        this.$isLoading$delegate = isLoading;
        this.$error$delegate = error;
        this.$onShowSnackbar = onShowSnackbar;
        this.$showNextButton$delegate = showNextButton;
        this.$regsScreenNotScheduleTitle = regsScreenNotScheduleTitle;
        this.$nav = nav;
        this.$contentState$delegate = contentState;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) flagsValue;
        // The arguments go in this order: texts, scope and column, more texts with the navigator
        // and callback, the state holders, and finally the composer and change flags.
        return LoginWithIdScreenKt.primaryActionButton(this.$phoneText, this.$headerText, this.$postalAddressText,
                this.$emailText, this.$postalCityText, this.$postalCodeText, this.$scope, this.$this_Column,
                this.$workingBackText, this.$fnText, this.$nav, this.$onShowSnackbar, this.$regsScreenNotScheduleRem,
                this.$regsScreenScheduleDate, this.$continueBoxText, this.$regsScreenNotScheduleTitle,
                this.$addressLine1$delegate, this.$agree$delegate, this.$emailVisible$delegate,
                this.$dropdownExpanded$delegate, this.$emailEnabled$delegate, this.$checkBoxFocused$delegate,
                this.$isLoading$delegate, this.$error$delegate, this.$showNextButton$delegate,
                this.$qualifierIndex$delegate, this.$contentState$delegate, composer, changed);
    }
}
