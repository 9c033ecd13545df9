/*
 * Checks the generated ToolsProtos messages. A copied and renamed Recovery must survive a round
 * trip inside a list, a missing required field must fail in both parsing and building, and
 * messages must survive Java serialization as intent extras.
 */
package cn.valnolix.tools.protos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import org.junit.Test;

public class ToolsProtosTest {

    /** A Recovery as the server sends it: every field set, strings "f<number>", ints the number. */
    private static ToolsProtos.Recovery serverRecovery() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Fields 7 and 22 are written as int32 with their own number as the value, and the rest as
        // strings "f" plus the number, so every field read back can be checked by its number.
        for (int n : new int[]{1, 2, 3, 4, 5, 6, 7, 20, 21, 22, 23, 24, 25, 26, 27}) {
            if (n == 7 || n == 22) {
                out.writeInt32(n, n);
            } else {
                out.writeString(n, "f" + n);
            }
        }
        out.flush();
        return ToolsProtos.Recovery.parseFrom(bytes.toByteArray());
    }

    @Test
    public void renamedRecoveryInAListSurvivesWriteAndParse() throws Exception {
        // RecoveryAsyncTask: newBuilder(local).setTitle(online title).build()
        ToolsProtos.Recovery renamed = ToolsProtos.Recovery.newBuilder(serverRecovery()).setTitle("online").build();
        ToolsProtos.Recoverys list = ToolsProtos.Recoverys.newBuilder().setTotal(9).addRecovery(renamed).build();

        // A round trip through bytes; fields that setTitle did not touch keep their server values.
        ToolsProtos.Recoverys back = ToolsProtos.Recoverys.parseFrom(list.toByteArray());

        assertEquals(9, back.getTotal());
        ToolsProtos.Recovery r = back.getRecovery(0);
        assertEquals("online", r.getTitle());
        assertEquals("f3", r.getMd5());
        // Field 22 comes back as downCount and field 27 as img5Url.
        assertEquals(22, r.getDownCount());
        assertEquals("f27", r.getImg5Url());
    }

    @Test
    public void missingRequiredFieldIsACatchableException() throws Exception {
        try {
            // Parsing bytes that lack a required field must throw InvalidProtocolBufferException
            // rather than return a partial message.
            ToolsProtos.SelfUpdateInfo.parseFrom(new byte[]{8, 5}); // versionNum only
            fail();
        } catch (InvalidProtocolBufferException expected) {
        }
        try {
            // The builder fails in its own way: build() throws UninitializedMessageException.
            ToolsProtos.Recovery.newBuilder().setTitle("only").build();
            fail();
        } catch (UninitializedMessageException expected) {
        }
    }

    private static Object viaJavaSerialization(Object o) throws Exception {
        // Writes with ObjectOutputStream and reads back with ObjectInputStream in memory, as a
        // Serializable extra would travel.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(o);
        return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void intentExtrasSurviveJavaSerialization() throws Exception {
        ToolsProtos.Recovery r = (ToolsProtos.Recovery) viaJavaSerialization(serverRecovery());
        assertEquals("f1", r.getTitle());
        // Field 7 is the int that reads back as size.
        assertEquals(7, r.getSize());

        // ApkInfo: 1 name, 11 size
        ToolsProtos.ApkInfo apk = ToolsProtos.ApkInfo.parseFrom(new byte[]{10, 2, 'Q', 'q', 88, 42});
        ToolsProtos.ApkInfo back = (ToolsProtos.ApkInfo) viaJavaSerialization(apk);
        assertEquals("Qq", back.getName());
        assertEquals(42, back.getSize());
    }
}
