package com.brirolor.applications.cwpt.plugins.scan.auto;

/**
 * Auto specific string constants localized in Simplified Chinese.
 *
 */
public class CBAutoSimpChinese extends CBAutoString
{

	/**
	 * Create Simplified Chinese string table.
	 */
	public CBAutoSimpChinese() {

		// 扫描期间发生错误。 错误代码 =
		m_tStrings[GROUP_STR_AUTO_ERRORS][ERR_AUTO_SCANNING]    = "\u626b\u63cf\u8fc7\u7a0b\u4e2d\u51fa\u9519\u3002\u9519\u8bef\u4ee3\u7801 =";

		// 将AutoCal页正面朝下，放在复印机稿台玻璃左上角。按继续。
		m_tStrings[GROUP_STR_AUTODLOG][STR_AUTOCAL1_INSTR]      = "\u5c06AutoCal\u9875\u6b63\u9762\u671d\u4e0b\uff0c\u653e\u5728\u590d\u5370\u673a\u7a3f\u53f0\u73bb\u7483\u5de6\u4e0a\u89d2\u3002\u6309\u7ee7\u7eed\u3002";

		// 将灰度色带面朝下，使之沿AutoCal页顶端边缘居中。然后，将AutoCal页正面朝下，在扫描器稿台玻璃左上角盖住灰度色带。按继续。
		m_tStrings[GROUP_STR_AUTODLOG][STR_AUTOCAL2_INSTR]      = "\u5c06\u7070\u5ea6\u8272\u5e26\u9762\u671d\u4e0b\uff0c\u4f7f\u5176\u6cbfAutoCal\u9875\u9876\u7aef\u8fb9\u7f18\u5c45\u4e2d\u3002\u7136\u540e\uff0c\u5c06AutoCal\u9875\u6b63\u9762\u671d\u4e0b\uff0c\u5728\u626b\u63cf\u5668\u7a3f\u53f0\u73bb\u7483\u5de6\u4e0a\u89d2\u76d6\u4f4f\u7070\u5ea6\u8272\u5e26\u3002\u6309\u7ee7\u7eed\u3002";

		// 扫描作业已经提交...
		m_tStrings[GROUP_STR_AUTODLOG][STR_SCAN_SUBMITTED]      = "\u626b\u63cf\u4f5c\u4e1a\u5df2\u7ecf\u63d0\u4ea4...";

		// AutoCal正在处理...
		m_tStrings[GROUP_STR_AUTODLOG][STR_AUTOCAL_PROCESSING]  = "AutoCal\u6b63\u5728\u5904\u7406...";

		// 保存AutoCal数据...
		m_tStrings[GROUP_STR_AUTODLOG][STR_SAVING_AUTOCAL]      = "\u4fdd\u5b58AutoCal\u6570\u636e...";

		// 等待...
		m_tStrings[GROUP_STR_AUTODLOG][STR_WAITING]             = "\u7b49\u5f85...";

		// 已经取消
		m_tStrings[GROUP_STR_AUTODLOG][STR_CANCELLED]           = "\u5df2\u7ecf\u53d6\u6d88";

		// 正在取消...
		m_tStrings[GROUP_STR_AUTODLOG][STR_CANCELLING]          = "\u6b63\u5728\u53d6\u6d88...";

		// AutoCal正在制作扫描数据，因此无法取消。
		m_tStrings[GROUP_STR_AUTODLOG][STR_CANT_CANCEL]         = "AutoCal\u6b63\u5728\u5236\u4f5c\u626b\u63cf\u6570\u636e\uff0c\u56e0\u6b64\u65e0\u6cd5\u53d6\u6d88\u3002\n";

		// 您是否退出?
		m_tStrings[GROUP_STR_AUTODLOG][STR_ASK_TO_EXIT]         = "\u60a8\u662f\u5426\u9000\u51fa?";

		// 正在启动...
		m_tStrings[GROUP_STR_AUTODLOG][STR_STARTING]            = "\u6b63\u5728\u542f\u52a8...";

		// AutoCal过程已被阻塞。其原因可能是服务器繁忙。
		m_tStrings[GROUP_STR_AUTODLOG][STR_SERVER_TIMEOUT]      = "AutoCal\u8fc7\u7a0b\u5df2\u88ab\u963b\u585e\u3002\u5176\u539f\u56e0\u53ef\u80fd\u662f\u670d\u52a1\u5668\u7e41\u5fd9\u3002";

		// 将灰度色带放在AutoCal页上，沿顶端边缘居中。然后，将AutoCall页及灰度色带翻过来，放在复印机稿台玻璃上，沿稿台玻璃左侧边缘居中。按继续。

		m_tStrings[GROUP_STR_AUTODLOG][STR_AUTOCALCENTER_INSTR] = "\u5c06\u7070\u5ea6\u8272\u5e26\u653e\u5728AutoCal\u9875\u4e0a\uff0c\u6cbf\u9876\u7aef\u8fb9\u7f18\u5c45\u4e2d\u3002\u7136\u540e\uff0c\u5c06AutoCall\u9875\u53ca\u7070\u5ea6\u8272\u5e26\u7ffb\u8fc7\u6765\uff0c\u653e\u5728\u590d\u5370\u673a\u7a3f\u53f0\u73bb\u7483\u4e0a\uff0c\u6cbf\u7a3f\u53f0\u73bb\u7483\u5de6\u4fa7\u8fb9\u7f18\u5c45\u4e2d\u3002\u6309\u7ee7\u7eed\u3002";
	}
}
