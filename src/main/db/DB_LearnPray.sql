-- The database asset DB_LearnPray, built by the Maven build with sqlite3 from this script.
-- Within a type, rows are stored in the order of their titles: ListVIewAct lists them in stored
-- order, and its fast-scroll letters assume sorted titles.
CREATE TABLE LearnPrayTBL(_id integer primary key autoincrement, type text not null, title text not null, str text);
CREATE TABLE Font_TBL(_id integer primary key, font text, status text);
CREATE TABLE TblProverbs(_id integer primary key autoincrement, type text, title text, str text, Fav text);

INSERT INTO Font_TBL VALUES (1, 'nothing', 'true'), (2, 'arabtype', 'false'),
  (3, 'AdobeArabic-Bold', 'false'), (4, 'AdobeNaskh-Medium', 'false'), (5, 'ARABIC', 'false'),
  (6, 'UthmanTN1B Ver10', 'false');

INSERT INTO LearnPrayTBL(type, title, str) VALUES
('باید بدانیم', 'اوقات نماز', '<p>نماز صبح از طلوع فجر تا طلوع آفتاب است.</p><p>نماز ظهر از زوال آفتاب آغاز می شود.</p>'),
('باید بدانیم', 'شرایط نماز', '<p>پاکی بدن، لباس و جای نماز.</p><p>پوشاندن عورت و رو به قبله ایستادن.</p>'),
('باید بدانیم', 'طهارت', '<p>نماز بدون وضو یا غسل درست نیست.</p>'),
('وضو', 'باطل کننده وضو', '<p>هر چه از دو راه بیرون آید وضو را باطل می کند.</p><p>خواب سنگین نیز وضو را باطل می کند.</p>'),
('وضو', 'حرکات وضو', '<p>۱. با نیت وضو صورت را بشویید.</p><img src="face"/><p>۲. دست ها را تا آرنج بشویید.</p><img src="hand"/><p>۳. بخشی از سر را مسح کنید.</p><img src="head"/><p>۴. پاها را تا قوزک بشویید.</p><img src="foot"/>'),
('وضو', 'فرض های وضو', '<p>نیت، شستن صورت، شستن دست ها، مسح سر، شستن پاها و رعایت ترتیب.</p>'),
('نماز', 'حرکات نماز', '<p>۱. رو به قبله بایستید، نیت کنید و تکبیر بگویید.</p><img src="niat"/><p>۲. سوره فاتحه را بخوانید.</p><img src="alhamd"/><p>۳. به رکوع بروید.</p><img src="roko"/><p>۴. از رکوع راست بایستید.</p><img src="niat"/><p>۵. به سجده بروید.</p><img src="sajda"/><p>۶. میان دو سجده بنشینید.</p><img src="bainsajdah"/><p>۷. تشهد را بخوانید.</p><img src="tahyat"/><p>۸. به راست و چپ سلام دهید.</p><img src="salam"/>'),
('نماز', 'رکعت های نماز', '<p>صبح دو رکعت، ظهر چهار، عصر چهار، مغرب سه و عشا چهار رکعت است.</p>'),
('نماز', 'سنت های نماز', '<p>دعای استفتاح، گفتن آمین و بلند کردن دست ها هنگام تکبیر.</p>'),
('اذان', 'دعای بعد از اذان', '<p>پس از اذان بر پیامبر درود بفرستید و دعا کنید.</p>'),
('اذان', 'متن اذان', '<p>الله اکبر، اشهد ان لا اله الا الله، اشهد ان محمدا رسول الله.</p><p>حی علی الصلاة، حی علی الفلاح، الله اکبر، لا اله الا الله.</p>'),
('دعا', 'دعای استفتاح', '<p>پس از تکبیر نخست و پیش از فاتحه خوانده می شود.</p>'),
('دعا', 'دعای قنوت صبح', '<p>در رکعت دوم نماز صبح پس از رکوع خوانده می شود.</p>'),
('دعا', 'ذکر بعد از نماز', '<p>سی و سه بار سبحان الله، الحمد لله و الله اکبر.</p>'),
('امام شافعی', 'زندگی امام شافعی', '<p>محمد بن ادریس شافعی در سال ۱۵۰ هجری در غزه به دنیا آمد.</p>'),
('امام شافعی', 'سخنان امام شافعی', '<p>دانش آن است که سود رساند، نه آنچه از بر شود.</p>'),
('راهنما', 'درباره برنامه', '<p>این برنامه وضو و نماز را به زبان ساده آموزش می دهد.</p>'),
('راهنما', 'نحوه استفاده', '<p>یک بخش را از صفحه اصلی برگزینید و روی عنوان بزنید.</p><p>فونت متن را از تنظیم فونت تغییر دهید.</p>');

INSERT INTO TblProverbs(type, title, str, Fav) VALUES
('انگلیسی', 'Actions speak louder than words.', '<p>کار از گفتار بلندتر سخن می گوید.</p>', 'false'),
('انگلیسی', 'Better late than never.', '<p>دیر رسیدن بهتر از هرگز نرسیدن است.</p>', 'false'),
('انگلیسی', 'Practice makes perfect.', '<p>کار نیکو کردن از پر کردن است.</p>', 'false');
