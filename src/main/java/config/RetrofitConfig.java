package config;

/** The account network layer's Retrofit settings for the network layer (none set by this app; the defaults apply). */
public class RetrofitConfig {
}
