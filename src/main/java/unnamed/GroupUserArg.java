/*
 * Immutable pair of a Dropbox team group selector and a user selector, both required; the
 * constructor rejects null for either with IllegalArgumentException, checking group first.
 */
package unnamed;

import com.dropbox.core.v2.team.GroupSelector;
import com.dropbox.core.v2.team.UserSelectorArg;

import java.util.Arrays;

public class GroupUserArg {
   public final GroupSelector group;
   public final UserSelectorArg user;

   public GroupUserArg(GroupSelector group, UserSelectorArg user) {
      if (group == null) {
         throw new IllegalArgumentException("Required value for 'group' is null");
      } else {
         this.group = group;
         if (user == null) {
            throw new IllegalArgumentException("Required value for 'user' is null");
         } else {
            this.user = user;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash is built from group and then user, so two instances with equal fields hash alike.
      return Arrays.hashCode(new Object[]{this.group, this.user});
   }
}
