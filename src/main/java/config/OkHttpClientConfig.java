package config;

/** The account network layer's OkHttp client settings for the network layer (none set by this app; the defaults apply). */
public class OkHttpClientConfig {
}
