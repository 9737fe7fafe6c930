/*
 * Immutable state holder for editing a group: field values, per-field error flags, loading flags,
 * a privacy-confirmation flag and optional retry data, all defaulted to an empty form.
 */
package de.jalvarel.app.ui.groups.create

data class GroupEditorUiModel(
    val id: String = "",
    val name: String = "",
    val isNameError: Boolean = false,

    val description: String = "",
    val isDescriptionError: Boolean = false,

    val image: Image? = null,

    val hoods: List<String> = listOf(),
    val isPrivate: Boolean = false,
    val wasPrivate: Boolean = false,

    val isUploadingImage: Boolean = false,
    val isImageError: Boolean = false,
    val isLoadingGroupFetch: Boolean = false,

    val showConfirmPrivacyDialog: Boolean = false,

    val shouldRetryFetchingGroup: RetryFetchGroupData? = null,

    val loadingGroupSave: LoadingStages = LoadingStages.NotLoading,
) {

    /**
     * Three stages for saving; the model starts at NotLoading.
     */
    enum class LoadingStages { NotLoading, Loading, ShowSuccessLoading }

    data class Image(
        val id: String = "",
        val url: String = "",
    )

    /**
     * Pairs a group id with an optional message resource; the model holds null by default.
     */
    data class RetryFetchGroupData(
        val messageResource: Int?,
        val groupId: String,
    )
}
