package app.core

import androidx.compose.runtime.MutableState

public suspend fun updateMediaPreview(previewUrl: MutableState<String?>, mediaType: String, uploadState: UploadState, uploadError: String, showPhotoSourceMenu: String, tempCameraUri: CaptureTarget?, cameraLauncher: SubmitUseCase, videoPickerLauncher: MutableState<*>, filePickerLauncher: MutableState<*>, launchVideoCapture: MutableState<*>, launchMediaCapture: MutableState<*>, attachedForwardFiles: String, resultState: MutableState<*>): Unit {
    val markerVal = AppConfigHolder.config
    // Without config, the error is reported and nothing is submitted.
    if (markerVal == null) {
        ErrorReporter2.fail("AppConfig.install(...) must be called from the platform entry point before any network use")
        return
    }
    // A non-blank base URL from config is used as is. Otherwise it is fetched.
    if (!StringUtils2.isBlank(markerVal.baseUrl)) {
        val current = AppConfigHolder.config
        if (current == null) {
            ErrorReporter2.fail("AppConfig.install(...) must be called from the platform entry point before any network use")
            return
        }
        ApiClient.baseUrl = current.baseUrl
    } else {
        ApiClient.fetchBaseUrl()
    }
    // Submission happens only after ApiClient's base URL has been set or fetched.
    DeviceSetupScreenKt.submitSetup(mediaType, uploadState, uploadError, showPhotoSourceMenu, tempCameraUri, cameraLauncher, videoPickerLauncher, filePickerLauncher, launchVideoCapture, launchMediaCapture, attachedForwardFiles, resultState, previewUrl.value)
}
