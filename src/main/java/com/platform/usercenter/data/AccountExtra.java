/*
 * Immutable set of login-flow options: one string action and six flags, each read from public
 * final fields. Values are gathered on a Builder and frozen by build(). To change one, call
 * newBuilder(), which copies every field back into a fresh Builder, set what differs, and build a
 * new instance; the original is left untouched.
 */
package com.platform.usercenter.data;

public class AccountExtra {

    public final String oldBootGuildAction;
    public final boolean fromBootGuild;
    public final boolean bootRegRunAccountFinish;
    public final boolean fromOutApp;
    public final boolean fromVip;
    public final boolean needForResult;
    public final boolean onlyHalfLogin;

    /**
     * Copies the builder's values as they are at this moment, so later builder calls do not affect
     * this object and the builder can be reused to build more instances.
     */
    public AccountExtra(Builder builder) {
        this.oldBootGuildAction = builder.oldBootGuildAction;
        this.fromBootGuild = builder.fromBootGuild;
        this.bootRegRunAccountFinish = builder.bootRegRunAccountFinish;
        this.fromOutApp = builder.fromOutApp;
        this.fromVip = builder.fromVip;
        this.needForResult = builder.needForResult;
        this.onlyHalfLogin = builder.onlyHalfLogin;
    }

    public static class Builder {
        private String oldBootGuildAction;
        private boolean fromBootGuild;
        private boolean bootRegRunAccountFinish;
        private boolean fromOutApp;
        private boolean fromVip;
        private boolean needForResult;
        private boolean onlyHalfLogin;

        /**
         * Any setter that is never called leaves its Java default: every flag false and
         * oldBootGuildAction null.
         */
        public Builder() {
        }

        public Builder oldBootGuildAction(String oldBootGuildAction) {
            this.oldBootGuildAction = oldBootGuildAction;
            return this;
        }

        public Builder fromBootGuild(boolean fromBootGuild) {
            this.fromBootGuild = fromBootGuild;
            return this;
        }

        public Builder bootRegRunAccountFinish(boolean bootRegRunAccountFinish) {
            this.bootRegRunAccountFinish = bootRegRunAccountFinish;
            return this;
        }

        public Builder fromOutApp(boolean fromOutApp) {
            this.fromOutApp = fromOutApp;
            return this;
        }

        public Builder fromVip(boolean fromVip) {
            this.fromVip = fromVip;
            return this;
        }

        public Builder needForResult(boolean needForResult) {
            this.needForResult = needForResult;
            return this;
        }

        public Builder onlyHalfLogin(boolean onlyHalfLogin) {
            this.onlyHalfLogin = onlyHalfLogin;
            return this;
        }

        /**
         * Each call returns a new instance built from the builder's current values.
         */
        public AccountExtra build() {
            return new AccountExtra(this);
        }

        /**
         * Copy constructor used by newBuilder(). A field added to AccountExtra must be copied here
         * and in the AccountExtra constructor, or copies would reset it to its default.
         */
        public Builder(AccountExtra accountExtra) {
            this.oldBootGuildAction = accountExtra.oldBootGuildAction;
            this.fromBootGuild = accountExtra.fromBootGuild;
            this.bootRegRunAccountFinish = accountExtra.bootRegRunAccountFinish;
            this.fromOutApp = accountExtra.fromOutApp;
            this.fromVip = accountExtra.fromVip;
            this.needForResult = accountExtra.needForResult;
            this.onlyHalfLogin = accountExtra.onlyHalfLogin;
        }
    }

    public Builder newBuilder() {
        return new Builder(this);
    }
}
