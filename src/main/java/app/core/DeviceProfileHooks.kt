package app.core

/** ApiClient provider of the [DeviceProfile]; [kind] 4 hands out the profile itself. */
class DeviceProfileHooks(private val profile: DeviceProfile, private val kind: Int) : () -> DeviceProfile {
    override fun invoke(): DeviceProfile = profile
}
