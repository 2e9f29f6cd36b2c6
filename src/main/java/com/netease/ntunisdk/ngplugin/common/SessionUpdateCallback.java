/*
 * Takes a session, works out a state, a user-agent and a raw string from the scope and the hint,
 * and passes them to the session's OOOoOO update. When that call returns true and the session is
 * not Ok, the session is stamped with the current date-time. A null session is only logged.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.SentryLevel;
import io.sentry.Session;
import io.sentry.p;
import io.sentry.s;
import io.sentry.protocol.j;
import io.sentry.util.b;

public final class SessionUpdateCallback implements io.sentry.l.a {
   public final p options;
   public final s scope;
   public final ScopeStorage hint;

   public SessionUpdateCallback(p options, s scope, ScopeStorage hint) {
      this.options = options;
      this.scope = scope;
      this.hint = hint;
   }

   @Override
   public final void oOoooO(Session session) {
      if (session != null) {
         String userAgent = null;
         Session.State status;
         // A non-null scope.OOOoOO() marks the session Crashed; otherwise the status stays null.
         if (this.scope.OOOoOO() != null) {
            status = Session.State.Crashed;
         } else {
            status = null;
         }

         boolean crashedOrErrored = status == Session.State.Crashed || this.scope.oOOOoo();
         j scopeUser = this.scope.b_3;
         if (scopeUser != null && scopeUser.d != null && scopeUser.d.containsKey("user-agent")) {
            userAgent = this.scope.b_3.d.get("user-agent");
         }

         String raw = null;
         // A hint of type hints.oOoooO replaces any Crashed status with Abnormal and supplies the
         // raw string through a(). crashedOrErrored was computed before this, so it keeps its
         // earlier value.
         Object hintValue = b.oooOoo(this.hint);
         if (hintValue instanceof io.sentry.hints.oOoooO) {
            raw = ((io.sentry.hints.oOoooO)hintValue).a();
            status = Session.State.Abnormal;
         }

         if (session.OOOoOO(status, userAgent, crashedOrErrored, raw) && session.e != Session.State.Ok) {
            session.oooOoo(DateUtils.currentDateTime());
         }
      } else {
         this.options.oooOoo.getLogger().OOOooO(SentryLevel.INFO, "Session is null on scope.withSession");
      }
   }
}
