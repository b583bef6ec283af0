/*
 * Describes one selectable environment: its URLs, client credentials, account and key, plus a
 * mutable checked flag. Because this is a data class, changing checked also changes its equals and
 * hashCode result.
 */
package app.environment2

data class EnvironmentBean(
    val name: String,
    val applicationId: String,
    val url: String,
    val secondUrl: String,
    val clientId: String,
    val clientSecret: String,
    val accountId: String,
    val alitaPrivateKey: String,
    var checked: Boolean,
    val isRelease: Boolean
)
