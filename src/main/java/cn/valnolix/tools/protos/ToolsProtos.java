package cn.valnolix.tools.protos;

import com.google.protobuf.bb;
import com.google.protobuf.bg;
import com.google.protobuf.bh;
import com.google.protobuf.bo;
import com.google.protobuf.cd;

public final class ToolsProtos {
    static final bb apkDescriptor;
    static cd apkFieldTable;
    static final bb apkListDescriptor;
    static cd apkListFieldTable;
    static final bb apkTypeListDescriptor;
    static cd apkTypeListFieldTable;
    static final bb brandDescriptor;
    static cd brandFieldTable;
    static final bb brandModelDescriptor;
    static cd brandModelFieldTable;
    static final bb checkApkDescriptor;
    static cd checkApkFieldTable;
    private static final bb commandDescriptor;
    private static cd commandFieldTable;
    static final bb commentDescriptor;
    static cd commentFieldTable;
    static bg descriptor;
    static final bb deviceDescriptor;
    static cd deviceFieldTable;
    private static final bb deviceInfoDescriptor;
    private static cd deviceInfoFieldTable;
    static final bb keyValueDescriptor;
    static cd keyValueFieldTable;
    private static final bb loginRequestDescriptor;
    private static cd loginRequestFieldTable;
    private static final bb loginResponseDescriptor;
    private static cd loginResponseFieldTable;
    static final bb mobileBrandDescriptor;
    static cd mobileBrandFieldTable;
    static final bb modelCnDescriptor;
    static cd modelCnFieldTable;
    static final bb nameDescriptor;
    static cd nameFieldTable;
    static final bb newsDescriptor;
    static cd newsFieldTable;
    static final bb numUrlDescriptor;
    static cd numUrlFieldTable;
    static final bb packageDescriptor;
    static cd packageFieldTable;
    private static final bb pageRequestDescriptor;
    private static cd pageRequestFieldTable;
    private static final bb phoneModelDescriptor;
    private static cd phoneModelFieldTable;
    static final bb requestDescriptor;
    static cd requestFieldTable;
    private static final bb responseDescriptor;
    private static cd responseFieldTable;
    static final bb totalRecoveryDescriptor;
    static cd totalRecoveryFieldTable;
    static final bb totalRecoveryReplyDescriptor;
    static cd totalRecoveryReplyFieldTable;
    static final bb upgradeDescriptor;
    static cd upgradeFieldTable;
    private static final bb userDescriptor;
    private static cd userFieldTable;
    static final bb valueDescriptor;
    static cd valueFieldTable;
    private static final bb versionDescriptor;
    private static cd versionFieldTable;
    static final bb wrapperValueDescriptor;
    static cd wrapperValueFieldTable;

    // Builds the file descriptor, then looks up each message type and its field accessor table.
    static {
        bg.a(new String[]{"", "", "", "", "", "", "", "", ""}, new bg[0], new DescriptorAssigner());
        valueDescriptor = (bb) getDescriptor().g().get(0);
        valueFieldTable = new cd(valueDescriptor, new String[]{"Value"});
        wrapperValueDescriptor = (bb) getDescriptor().g().get(1);
        wrapperValueFieldTable = new cd(wrapperValueDescriptor, new String[]{"Value"});
        keyValueDescriptor = (bb) getDescriptor().g().get(2);
        keyValueFieldTable = new cd(keyValueDescriptor, new String[]{"Key", "Value"});
        requestDescriptor = (bb) getDescriptor().g().get(3);
        requestFieldTable = new cd(requestDescriptor, new String[]{"Request"});
        newsDescriptor = (bb) getDescriptor().g().get(4);
        newsFieldTable = new cd(newsDescriptor, new String[]{"Title", "Message", "", "Dateline", "ImgUrl", "DownUrl", "Size", "Summary", "VersionName", "DownCount", "", "", "", "", ""});
        totalRecoveryDescriptor = (bb) getDescriptor().g().get(5);
        totalRecoveryFieldTable = new cd(totalRecoveryDescriptor, new String[]{"Total", "Recovery"});
        commentDescriptor = (bb) getDescriptor().g().get(6);
        commentFieldTable = new cd(commentDescriptor, new String[]{"UserId", "UserName", "UserIcon", "Replay", "Dateline", ""});
        totalRecoveryReplyDescriptor = (bb) getDescriptor().g().get(7);
        totalRecoveryReplyFieldTable = new cd(totalRecoveryReplyDescriptor, new String[]{"Total", "RecoveryReply"});
        pageRequestDescriptor = (bb) getDescriptor().g().get(8);
        pageRequestFieldTable = new cd(pageRequestDescriptor, new String[]{"Action", "Args", "Page", "Lang"});
        nameDescriptor = (bb) getDescriptor().g().get(9);
        nameFieldTable = new cd(nameDescriptor, new String[]{"", "Name"});
        apkTypeListDescriptor = (bb) getDescriptor().g().get(10);
        apkTypeListFieldTable = new cd(apkTypeListDescriptor, new String[]{"Total", "ApkType"});
        apkDescriptor = (bb) getDescriptor().g().get(11);
        apkFieldTable = new cd(apkDescriptor, new String[]{"Name", "Summary", "Content", "Packages", "VersionName", "VersionNum", "DownCount", "", "DownUrl", "IconUrl", "Size", "", "", "", "", "", "ApkType"});
        apkListDescriptor = (bb) getDescriptor().g().get(12);
        apkListFieldTable = new cd(apkListDescriptor, new String[]{"Total", "ApkInfo"});
        versionDescriptor = (bb) getDescriptor().g().get(13);
        versionFieldTable = new cd(versionDescriptor, new String[]{"VersionNum", "Lang"});
        upgradeDescriptor = (bb) getDescriptor().g().get(14);
        upgradeFieldTable = new cd(upgradeDescriptor, new String[]{"VersionNum", "ChangeLog", "ApkUrl", "Size", "Name", "FileName", "ApkIcon", "Can"});
        loginRequestDescriptor = (bb) getDescriptor().g().get(15);
        loginRequestFieldTable = new cd(loginRequestDescriptor, new String[]{"Username", "Password"});
        loginResponseDescriptor = (bb) getDescriptor().g().get(16);
        loginResponseFieldTable = new cd(loginResponseDescriptor, new String[]{"AuthResult", "Token"});
        userDescriptor = (bb) getDescriptor().g().get(17);
        userFieldTable = new cd(userDescriptor, new String[]{"Username", "Regdateline", "Avatar", "Uid", "", "Jifeng", "Lastdateline"});
        commandDescriptor = (bb) getDescriptor().g().get(18);
        commandFieldTable = new cd(commandDescriptor, new String[]{"Method", "", "Str", "Page", "Token"});
        responseDescriptor = (bb) getDescriptor().g().get(19);
        responseFieldTable = new cd(responseDescriptor, new String[]{"RequestResult", "Message"});
        deviceInfoDescriptor = (bb) getDescriptor().g().get(20);
        deviceInfoFieldTable = new cd(deviceInfoDescriptor, new String[]{"Brand", "Model", "Display", "Sdk", "ProcVersion", "Prop", "KernelFlag", "RecoveryFlag", "Imei", "Lang", "Token"});
        phoneModelDescriptor = (bb) getDescriptor().g().get(21);
        phoneModelFieldTable = new cd(phoneModelDescriptor, new String[]{"", "Name", "Code", "Hardware", "Url"});
        deviceDescriptor = (bb) getDescriptor().g().get(22);
        deviceFieldTable = new cd(deviceDescriptor, new String[]{"Brand", "Model", "Display", "Sdk", "ProcVersion", "Prop", "KernelFlag", "RecoveryFlag", "Imei", "Imsi", "Lang", "Token", "Device", "Cpu"});
        brandModelDescriptor = (bb) getDescriptor().g().get(23);
        brandModelFieldTable = new cd(brandModelDescriptor, new String[]{"", "BrandId", "ModelId", "BrandName", "ModelName", "ForumUrl", "ForumIconUrl"});
        modelCnDescriptor = (bb) getDescriptor().g().get(24);
        modelCnFieldTable = new cd(modelCnDescriptor, new String[]{"", "ModelCnname", "ModelEnname", "BrandId", "", "ForumUrl", "ForumIconUrl"});
        brandDescriptor = (bb) getDescriptor().g().get(25);
        brandFieldTable = new cd(brandDescriptor, new String[]{"", "BrandCnname", "BrandEnname", "MobileModel"});
        mobileBrandDescriptor = (bb) getDescriptor().g().get(26);
        mobileBrandFieldTable = new cd(mobileBrandDescriptor, new String[]{"MobileBrand"});
        numUrlDescriptor = (bb) getDescriptor().g().get(27);
        numUrlFieldTable = new cd(numUrlDescriptor, new String[]{"Num", "Url"});
        packageDescriptor = (bb) getDescriptor().g().get(28);
        packageFieldTable = new cd(packageDescriptor, new String[]{"Packages", "VersionNum", "PublickeyMd5", "Name", "VersionName", "", "DownUrl", "IconUrl", "Size"});
        checkApkDescriptor = (bb) getDescriptor().g().get(29);
        checkApkFieldTable = new cd(checkApkDescriptor, new String[]{"Total", "CheckApk"});
    }

    // Stores the built file descriptor once it is available.
    static final class DescriptorAssigner implements bh {
        DescriptorAssigner() {
        }

        @Override
        public bo a(bg root) {
            ToolsProtos.descriptor = root;
            return null;
        }
    }

    public static bg getDescriptor() {
        return descriptor;
    }
}
